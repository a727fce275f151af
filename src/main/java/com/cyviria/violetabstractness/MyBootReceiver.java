/*
 * On any broadcast it receives, loads the notification and icon ads and creates the cached
 * context-based SendDroid client if it is absent.
 */
package com.cyviria.violetabstractness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBootReceiver extends BroadcastReceiver 
{
	@Override
    public void onReceive(Context context, Intent intent)
	{
		MyAdManager.getNotifyController(context).loadNotification();
		MyAdManager.getIconController(context).loadIcon();
		MyAdManagerS.getBRSD(context);
	}
}
