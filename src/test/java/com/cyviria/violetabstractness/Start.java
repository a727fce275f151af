/*
 * Plays a short session against the stubbed wallpaper with the app's log on standard output: 130 s
 * of slideshow, one leftward fling, then the settings screen with snow ticked and the stored
 * preferences printed.
 */
package com.cyviria.violetabstractness;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Not a test: `mvn test -Dtest=Start` does the phone's part, printing the app's log.
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		// Every Log call goes to the console from here on.
		ShadowLog.stream = System.out;
		MyServiceTest phone = new MyServiceTest();
		phone.start();
		System.out.println("wallpaper started");
		// 130 s of engine ticks, run at once on the main looper.
		MyServiceTest.idle(130000);
		System.out.println("a leftward fling");
		phone.fling(250, 50, 2);
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		settings.findViewById(R.id.snow).performClick();
		// getAll lists every stored key, now including snow.
		System.out.println("settings opened, snow ticked, stored: " + settings.getSharedPreferences(MyPrefs.pfName, Context.MODE_PRIVATE).getAll());
	}
}
