/*
 * Drives MyService end to end under Robolectric with the stub AndEngine, whose engine ticks the
 * scene every 50 ms on the main looper, so idling the looper advances wallpaper time. start()
 * creates the service, its wallpaper engine and the surface that builds the scene. The scene's
 * first picCnt children are the pictures and the next three are the snow systems. Tests change
 * preferences, send touch events or call helpers directly, then read alpha, scale and spawn flags
 * back from those children.
 */
package com.cyviria.violetabstractness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest
{
	// rises across tests: the pooled VelocityTracker ignores events older than its last
	private static long eventTime = 0;
	private WallpaperService.Engine engine;
	private Scene scene;

	void start()
	{
		MyService service = Robolectric.setupService(MyService.class);
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		// Surface creation runs the whole AndEngine setup once, after which the stub engine holds
		// the populated scene.
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		scene = service.getEngine().getScene();
	}

	static void idle(long AMillis)
	{
		// idleFor runs every runnable due within the span, so each 50 ms of it is one engine tick
		// of 0.05 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AMillis));
	}

	private static SharedPreferences.Editor edit()
	{
		// This is the same file MyService listens to, so commit() reaches its listener while the
		// wallpaper runs.
		return RuntimeEnvironment.getApplication().getSharedPreferences(MyPrefs.pfName, Context.MODE_PRIVATE).edit();
	}

	/**
	 * DOWN at x0, a MOVE every 20 ms, the UP at x1 after ASteps of them; then 100 ms pass.
	 */
	void fling(float x0, float x1, int ASteps)
	{
		// Each fling starts 10 s after the last, and all its events share downTime t.
		long t = eventTime += 10000;
		engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 200, 0));
		for (int i = 1; i <= ASteps; i++)
			engine.onTouchEvent(MotionEvent.obtain(t, t + 20 * i, i < ASteps ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x0 + (x1 - x0) * i / ASteps, 200, 0));
		// Lets two engine ticks run after the gesture.
		idle(100);
	}

	private void assertShown(int APic)
	{
		// Waits 3 s first so fades already started can finish before the alphas are read.
		idle(3000);
		for (int i = 0; i < MyOptions.picCnt; i++)
			assertEquals("picture " + i, i == APic ? 1 : 0, scene.getChildByIndex(i).getAlpha(), 0.001f);
	}

	private void assertSnowing(boolean ASnowing)
	{
		for (int i = MyOptions.picCnt; i < MyOptions.picCnt + 3; i++)
			assertEquals(ASnowing, ((SpriteParticleSystem)scene.getChildByIndex(i)).isParticlesSpawnEnabled());
	}

	@Test
	public void startShowsTheFirstPictureOverTheOthersAndIdleSnow()
	{
		start();
		// Expects Robolectric's default screen to be 470 px tall.
		assertEquals(470f / MyOptions.CAMERA_HEIGHT, MyService.Instance.H_SCALE, 0.001f);
		assertShown(0);
		assertSnowing(false);
	}

	@Test
	public void slideshowShowsTheNextPictureAfterThePeriod()
	{
		// Period index 1 is 30 s.
		edit().putInt(MyPrefs.pfPeriod, 1).commit();
		start();
		// 26.5 s plus assertShown's 3 s makes 29.5 s, with picture 0 still up; the next 3 s reach
		// 32.5 s, past the 30 s period, so picture 1 shows.
		idle(26500);
		assertShown(0);
		assertShown(1);
	}

	@Test
	public void swipeLeftShowsTheNextAndRightThePreviousWrapping()
	{
		start();
		// 250 to 50 is leftward and shows the next picture, 50 to 250 goes back, and going back
		// from picture 0 wraps to the last.
		fling(250, 50, 2);
		assertShown(1);
		fling(50, 250, 2);
		assertShown(0);
		fling(50, 250, 2);
		assertShown(MyOptions.picCnt - 1);
	}

	@Test
	public void slowFlingSwellsThePictureOnlyWithRipple()
	{
		start();
		// A 100 px drag over 50 steps, one second, keeps the picture but, with ripple on by
		// default, swells it past 1.2 through SwTouch's ScaleModifier; 3 s later it is back at 1.
		fling(100, 200, 50);
		assertTrue(scene.getChildByIndex(0).getScaleX() > 1.2f);
		assertShown(0);
		assertEquals(1, scene.getChildByIndex(0).getScaleX(), 0.001f);
		// With ripple off, the same drag leaves the scale at 1.
		edit().putBoolean(MyPrefs.pfRipple, false).commit();
		fling(100, 200, 50);
		assertEquals(1, scene.getChildByIndex(0).getScaleX(), 0.001f);
	}

	@Test
	public void snowingPrefMakesEverySystemSpawn()
	{
		// Committed before start so the first apply in onPopulateScene already sees it.
		edit().putBoolean(MyPrefs.pfSnow, true).commit();
		start();
		assertSnowing(true);
	}

	@Test
	public void settingsShowTheDefaultsAndTheWallpaperTakesTheirChanges()
	{
		start();
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		Spinner period = settings.findViewById(R.id.period);
		CheckBox ripple = settings.findViewById(R.id.ripple);
		CheckBox snow = settings.findViewById(R.id.snow);
		assertEquals(MyPrefs.periodDef, period.getSelectedItemPosition());
		assertTrue(ripple.isChecked());
		assertFalse(snow.isChecked());
		// Index 0 is a 15 s period and the click stores snow on; idle(0) runs what is already due,
		// after which every system spawns, and 15 s plus 3 s later picture 1 is up.
		period.setSelection(0);
		snow.performClick();
		idle(0);
		assertSnowing(true);
		idle(15000);
		assertShown(1);
	}

	@Test
	public void longVerticalOrMissingFlingIsNoSwipe()
	{
		start();
		// The detector is an inner class of the wallpaper engine, so it is built on that engine to
		// call onFling directly.
		MyBWS.MyBWEngine.MyGestureDetector gd = ((MyBWS.MyBWEngine)engine).new MyGestureDetector();
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0);
		assertFalse(gd.onFling(null, down, 0, 0));
		// A fling 200 px right and 300 px up is mostly vertical and is refused, yet 100 ms later
		// picture 0 has swelled while staying shown.
		assertFalse(gd.onFling(down, MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 300, 100, 0), 5000, -7500));
		idle(100);
		assertTrue(scene.getChildByIndex(0).getScaleX() > 1.2f);
		assertShown(0);
	}

	@Test
	public void getPeriodMapsEachChoiceAndFallsBackTo15()
	{
		// Entry i + 1 is the expected period for index i: -1 and 5 fall back to 15, and 0 to 4
		// give 15, 30, 60, 120 and 300.
		float[] seconds = {15, 15, 30, 60, 120, 300, 15};
		for (int i = -1; i < 6; i++)
			assertEquals(seconds[i + 1], MyPrefs.getPeriod(i), 0);
	}

	@Test
	public void snowRatesFollowTheCameraAndCountScaledUpFlakesAsLarger()
	{
		// A bare service filled in by hand gives MyScene known screen values without running
		// start().
		MyService.Instance = new MyService();
		MyService.Instance.CM_WIDTH = MyOptions.CAMERA_WIDTH;
		MyService.Instance.CM_HEIGHT = MyOptions.CAMERA_HEIGHT;
		MyService.Instance.H_SCALE = 1;
		SpriteParticleSystem ps = MyScene.AddPS32(null, null);
		assertEquals(11, ps.mRateMinimum, 0);
		assertEquals(16, ps.mRateMaximum, 0);
		assertEquals(56, ps.mParticlesMaximum);
		// Doubling H_SCALE and switching to AddPS8 raises the rates to 29 to 44 and the maximum to
		// 592.
		MyService.Instance.H_SCALE = 2;
		ps = MyScene.AddPS8(null, null);
		assertEquals(29, ps.mRateMinimum, 0);
		assertEquals(44, ps.mRateMaximum, 0);
		assertEquals(592, ps.mParticlesMaximum);
	}
}
