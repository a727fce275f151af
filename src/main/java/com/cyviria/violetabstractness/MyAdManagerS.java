/*
 * Caches two SendDroid clients, one built from an Activity's application context and one from a
 * plain Context. Each is created lazily and dropped by its Clear method, and showAd shows a
 * one-off alert ad with a listener supplied by the caller.
 */
package com.cyviria.violetabstractness;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS 
{
	private static SendDroid mainSD = null;
	private static SendDroid brSD = null;
	
	public static SendDroid getMainSD(Activity AGame)
	{
        if (mainSD == null)
        {
        	mainSD = new SendDroid(AGame.getApplicationContext(), MyOptions.SD_code, AGame.getPackageName(), MyOptions.testModeSD);        	
        }
    	return mainSD;
	}
	
    public static void ClearMainSD()
    {
    	if (mainSD != null)
    	{
    		// Only drops the reference; the next getMainSD call constructs a new client.
    		mainSD = null;
    	}
    }
    
	/**
	 * Uses MyOptions.testModeSD for test mode, as getMainSD does.
	 */
	public static SendDroid getBRSD(Context context)
	{
        if (brSD == null)
        {
        	brSD = new SendDroid(context, MyOptions.SD_code, context.getPackageName(), MyOptions.testModeSD);
        }
    	return brSD;
	}
	
    public static void ClearBRSD()
    {
    	if (brSD != null)
    	{
    		brSD = null;
    	}
    }

    public static void showAd(Activity AGame, AlertAd.AlertAdCallbackListener AListener)
    {
    	// A new AlertAd is made on every call, so nothing is kept between ads.
    	AlertAd dAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code);
    	dAd.setListener(AListener);
    	dAd.showAlertAd();
    }
    
}
