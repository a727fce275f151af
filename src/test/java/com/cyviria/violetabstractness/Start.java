package com.cyviria.violetabstractness;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Not a test: `mvn test -Dtest=Start` starts the wallpaper as the phone would and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		ShadowLog.stream = System.out;
		WallpaperService.Engine engine = Robolectric.setupService(MyService.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		System.out.println("wallpaper started");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
		System.out.println("a leftward fling");
		for (int i = 0; i < 3; i++)
			engine.onTouchEvent(MotionEvent.obtain(0, 20 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 250 - 100 * i, 200, 0));
	}
}
