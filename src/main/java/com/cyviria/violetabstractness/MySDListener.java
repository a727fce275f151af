/*
 * Logs each SendDroid opt-in and alert-ad event under the app tag. On an alert-ad error it also
 * calls back the MySDAdFailed given at construction.
 */
package com.cyviria.violetabstractness;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener
{
	/**
	 * Must be non-null by the time alertAdError fires, since it is called without a check.
	 */
	private MySDAdFailed ss;
	
	public MySDListener(MySDAdFailed ASett)
	{
		ss = ASett;
	}
	
    @Override
    public void optinCompleted (Context context, boolean optedIn, boolean allowed) 
    {    	    	
        Log.d(MyOptions._tag, "opt-in completed");       
    }

    @Override
    public void alertAdClosed (AlertAd alertAd, boolean ok) 
    {
        Log.d(MyOptions._tag, "sd-ad closed");
    }
  
    @Override
    public void alertAdDisplayed (AlertAd alertAd) 
    {
        Log.d(MyOptions._tag, "sd-ad displayed");
    }

    @Override
    public void alertAdError (AlertAd alertAd, String msg) 
    {
        Log.d(MyOptions._tag, "sd-ad error: " + msg);
        // Runs after the log line on every error report, so a caller can react to a failed ad.
        ss.OnSdFailed();
    }

    @Override
    public void alertAdLoaded (AlertAd alertAd) 
    {
        Log.d(MyOptions._tag, "sd-ad loaded");
    }    	    
}
