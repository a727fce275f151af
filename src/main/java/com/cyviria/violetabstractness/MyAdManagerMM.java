/*
 * Creates one shared banner ad view on the first request, sizes it by whether the screen is
 * tablet-sized, attaches a listener that dims or restores it, and adds it to the given layout.
 * Later calls return the same view and ignore the layout they pass.
 */
package com.cyviria.violetabstractness;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM 
{
	private static MMAdView mainMM = null;
	
	private static boolean isTablet(Context AContext)
	{
		DisplayMetrics metrics = AContext.getResources().getDisplayMetrics();
    	// Both sides must reach 728 pixels, so an 800x1280 screen counts as a tablet while 480x800
    	// does not.
    	return (metrics.heightPixels >= 728) && (metrics.widthPixels >= 728);
	}
	
	public static MMAdView getMainMM(Activity AA, LinearLayout ll)
	{
        if (mainMM == null)
        {
            Hashtable<String, String> metaValues = new Hashtable<String, String>();
            
            String adId = MyOptions.MM_IDsmall;

            // A tablet gets the 728x90 size with MM_IDsmall; any other screen gets 480x60 with
            // MM_IDbig.
            if (isTablet(AA))
            {
                metaValues.put("width", "728");
                metaValues.put("height", "90");
            }
            else
            {
                metaValues.put("width", "480");
                metaValues.put("height", "60");
                adId = MyOptions.MM_IDbig;
            }
            
            mainMM = new MMAdView(AA, adId, "MMBannerAdBottom", 30, metaValues);        
            mainMM.setId(1897808289);  // some unique Id
            mainMM.setListener(new MyMMListener());
      	    ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
		return mainMM;
	}
}
