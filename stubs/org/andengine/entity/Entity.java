// Stand-in for AndEngine's Entity: keeps alpha, scale, children, timers and modifiers; draws nothing.
package org.andengine.entity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.SingleValueSpanEntityModifier;

import java.util.ArrayList;

public class Entity
{
	private float mAlpha = 1;
	private float mScale = 1;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<SingleValueSpanEntityModifier> mEntityModifiers = new ArrayList<>();

	public float getAlpha()
	{
		return mAlpha;
	}

	public void setAlpha(float pAlpha)
	{
		mAlpha = pAlpha;
	}

	public float getScaleX()
	{
		return mScale;
	}

	public void setScale(float pScale)
	{
		mScale = pScale;
	}

	public Entity getChildByIndex(int pIndex)
	{
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity)
	{
		mChildren.add(pEntity);
	}

	/**
	 * Takes only TimerHandler, where AndEngine takes any IUpdateHandler.
	 */
	public void registerUpdateHandler(TimerHandler pUpdateHandler)
	{
		mUpdateHandlers.add(pUpdateHandler);
	}

	/**
	 * Takes only span modifiers, where AndEngine takes any IEntityModifier.
	 */
	public void registerEntityModifier(SingleValueSpanEntityModifier pEntityModifier)
	{
		mEntityModifiers.add(pEntityModifier);
	}

	public void onUpdate(float pSecondsElapsed)
	{
		for (TimerHandler handler : mUpdateHandlers)
			handler.onUpdate(pSecondsElapsed);
		mEntityModifiers.removeIf(modifier -> modifier.onUpdate(pSecondsElapsed, this));
		for (Entity child : mChildren)
			child.onUpdate(pSecondsElapsed);
	}
}
