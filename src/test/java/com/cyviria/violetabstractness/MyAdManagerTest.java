/*
 * Checks the ad helpers under Robolectric against the stub ad libraries, which reach no server and
 * log each call. The banner must dim when no ad comes, and a failed alert ad must fall back to a
 * Leadbolt load. The Leadbolt id must follow the screen width, controllers must stay cached until
 * cleared, a tablet needs both sides at 728 or more, and a boot broadcast must load the
 * notification and icon ads.
 */
package com.cyviria.violetabstractness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.millennialmedia.android.MMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MyAdManagerTest
{
	private static void assertLogged(String AMessage)
	{
		// Passes only if some log line, under any tag and collected so far, has a message exactly
		// equal to AMessage.
		assertTrue(AMessage, ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(AMessage)));
	}

	@Test
	public void settingsBannerIsDimmedWhenNoAdComes()
	{
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		// Given no container, the call still returns a banner whose parent is R.id.ads, so it
		// hands back the one MySettings.onCreate placed.
		MMAdView banner = MyAdManagerMM.getMainMM(settings, null);
		assertEquals(R.id.ads, ((View)banner.getParent()).getId());
		Transformation t = new Transformation();
		// Samples the banner's animation at the current time; alpha 0.2 is the dimmed state that
		// follows the stub banner's MMAdFailed on attach.
		banner.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
		assertEquals(0.2f, t.getAlpha(), 0.001f);
	}

	@Test
	public void alertAdErrorFallsBackToLeadboltAndDestroyClearsTheCaches()
	{
		// The controller is cached statically, so one left over from an earlier test would hide
		// the load being checked.
		MyAdManagerI.ClearMainAC();
		ActivityController<MySettings> settings = Robolectric.buildActivity(MySettings.class).setup();
		// The stub alert ad reports an error as soon as it is shown, so opening settings should
		// reach OnSdFailed and load the small Leadbolt ad.
		assertLogged("loadAd " + MyOptions.LB_IDsmall);
		Object ac = MyAdManagerI.getMainAdController(settings.get());
		Object sd = MyAdManagerS.getMainSD(settings.get());
		settings.destroy();
		assertLogged("destroyAd " + MyOptions.LB_IDsmall);
		// New instances after destroy show that onDestroy cleared both caches.
		assertNotSame(ac, MyAdManagerI.getMainAdController(settings.get()));
		assertNotSame(sd, MyAdManagerS.getMainSD(settings.get()));
	}

	@Test
	public void leadboltTakesTheBigIdFrom468PxAndKeepsOneControllerUntilCleared()
	{
		MyAdManagerI.ClearMainAC();
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		Object ac = MyAdManagerI.getMainAdController(settings);
		// Widening the screen after the first call must not change the cached controller.
		RuntimeEnvironment.setQualifiers("w468dp-h800dp");
		assertSame(ac, MyAdManagerI.getMainAdController(settings));
		MyAdManagerI.ClearMainAC();
		// Once the cache is cleared, a new controller is built at the 468 width and picks the big
		// id.
		MyAdManagerI.getMainAdController(settings).loadAd();
		assertLogged("loadAd " + MyOptions.LB_IDbig);
	}

	@Test
	public void tabletOnlyWhenBothSidesReach728Px() throws Exception
	{
		// isTablet is private, so it is reached by reflection and invoked with a null target as a
		// static method.
		Method isTablet = MyAdManagerMM.class.getDeclaredMethod("isTablet", Context.class);
		isTablet.setAccessible(true);
		Context app = RuntimeEnvironment.getApplication();
		// 1280 by 727 is not a tablet because the height misses 728; 728 by 728 is, so the bound
		// is inclusive on both sides.
		RuntimeEnvironment.setQualifiers("w1280dp-h727dp");
		assertEquals(false, isTablet.invoke(null, app));
		RuntimeEnvironment.setQualifiers("w728dp-h728dp");
		assertEquals(true, isTablet.invoke(null, app));
	}

	@Test
	public void bootLoadsTheNotificationAndIconAndKeepsOneSendDroid()
	{
		Context app = RuntimeEnvironment.getApplication();
		MyAdManagerS.ClearBRSD();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the main looper so the broadcast reaches its receiver before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertLogged("loadNotification " + MyOptions.LB_NotifyID);
		assertLogged("loadIcon " + MyOptions.LB_IconID);
		// The stub SendDroid logs the test-mode flag it was built with.
		assertLogged("test mode " + MyOptions.testModeSD);
		// Two calls give one instance, so the boot path keeps a single SendDroid.
		assertSame(MyAdManagerS.getBRSD(app), MyAdManagerS.getBRSD(app));
	}
}
