package com.cyviria.violetabstractness;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAdManagerTest
{
	private static void assertLogged(String AMessage)
	{
		assertTrue(AMessage, ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(AMessage)));
	}

	@Test
	public void bootLoadsTheNotificationAndIconAndKeepsOneSendDroid()
	{
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertLogged("loadNotification " + MyOptions.LB_NotifyID);
		assertLogged("loadIcon " + MyOptions.LB_IconID);
		assertSame(MyAdManagerS.getBRSD(app), MyAdManagerS.getBRSD(app));
	}
}
