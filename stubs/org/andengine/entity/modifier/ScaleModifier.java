// Stand-in for AndEngine's ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends SingleValueSpanEntityModifier
{
	public ScaleModifier(float pDuration, float pFromScale, float pToScale)
	{
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue)
	{
		pEntity.setScale(pValue);
	}
}
