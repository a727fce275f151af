// Stand-in for AndEngine's SingleValueSpanEntityModifier: moves a value linearly over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class SingleValueSpanEntityModifier
{
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed = 0;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue)
	{
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	// true once the duration has passed
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity)
	{
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		return mSecondsElapsed >= mDuration;
	}
}
