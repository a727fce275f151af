// Stand-in for AndEngine's Engine: ticks its scene every 50 ms on the main looper; renders nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine implements Runnable
{
	private static final int TICK_MILLISECONDS = 50;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions)
	{
	}

	public Scene getScene()
	{
		return mScene;
	}

	public void setScene(Scene pScene)
	{
		mScene = pScene;
	}

	public void start()
	{
		mHandler.postDelayed(this, TICK_MILLISECONDS);
	}

	@Override
	public void run()
	{
		// Fixed 0.05 s per tick; AndEngine passes measured elapsed seconds.
		mScene.onUpdate(TICK_MILLISECONDS / 1000f);
		mHandler.postDelayed(this, TICK_MILLISECONDS);
	}
}
