/*
 * Keeps one shared banner AdController, picking the small or big id from MyOptions by the screen
 * width of whichever Activity asks first; ClearMainAC destroys it so the next request builds a new
 * one.
 */
package com.cyviria.violetabstractness;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI 
{
	private static AdController mainAC = null;
	
	private static boolean isSmall(Activity AGame)
	{
		DisplayMetrics dm = new DisplayMetrics();
    	AGame.getWindowManager().getDefaultDisplay().getMetrics(dm);
    	// Anything under 468 pixels wide counts as small, so a 480-pixel-wide screen gets
    	// LB_IDbig.
    	return (dm.widthPixels < 468);
	}
	
    private static AdController GetControler(Activity AGame, String idSmall, String idBig)
    {
    	String adId = isSmall(AGame) ? idSmall : idBig;
    	return new AdController(AGame, adId);
    }
    
    public static AdController getMainAdController(Activity AGame)
    {
    	if (mainAC == null)
    	{
    		mainAC = GetControler(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
    	}
    	return mainAC;
    }

    public static void ClearMainAC()
    {
    	if (mainAC != null)
    	{
    		mainAC.destroyAd();
    		mainAC = null;
    	}
    }
}
