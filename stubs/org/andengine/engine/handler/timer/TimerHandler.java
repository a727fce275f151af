// Stand-in for AndEngine's TimerHandler: calls back each time its seconds have passed.
package org.andengine.engine.handler.timer;

public class TimerHandler
{
	private float mTimerSeconds;
	private float mTimerSecondsElapsed = 0;
	private final ITimerCallback mTimerCallback;

	/**
	 * Ignores pAutoReset and always repeats; AndEngine fires once when false.
	 */
	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback)
	{
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void setTimerSeconds(float pTimerSeconds)
	{
		mTimerSeconds = pTimerSeconds;
	}

	public void onUpdate(float pSecondsElapsed)
	{
		mTimerSecondsElapsed += pSecondsElapsed;
		if (mTimerSecondsElapsed >= mTimerSeconds)
		{
			mTimerSecondsElapsed = 0;
			mTimerCallback.onTimePassed(this);
		}
	}
}
