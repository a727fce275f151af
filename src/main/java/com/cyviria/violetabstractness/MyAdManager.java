/*
 * Builds a fresh AdController for the notification slot or the icon slot, each keyed by its own id
 * from MyOptions; nothing is cached between calls.
 */
package com.cyviria.violetabstractness;

import android.content.Context;

import com.pad.android.xappad.AdController;

/**
 * Ad-Controller provider
 */
public class MyAdManager 
{
	public static AdController getNotifyController(Context context)
	{
		return new AdController(context, MyOptions.LB_NotifyID);
	}
	
	public static AdController getIconController(Context context)
	{
		return new AdController(context, MyOptions.LB_IconID);
	}
}
