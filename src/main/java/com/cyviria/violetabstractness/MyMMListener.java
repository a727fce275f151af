/*
 * Dims a banner to 20% opacity when an ad fails to load and restores full opacity when one
 * arrives.
 */
package com.cyviria.violetabstractness;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener
{
	private void hideV(MMAdView mView)
	{
		AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.2F);
		// A zero duration with fillAfter applies the end alpha at once and keeps it after the
		// animation ends.
		alpha.setDuration(0);
		alpha.setFillAfter(true);
		mView.startAnimation(alpha);
	}
	
	private void showV(MMAdView mView)
	{
		AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
		alpha.setDuration(0);
		alpha.setFillAfter(true);
		mView.startAnimation(alpha);
	}
	
    @Override
    public void MMAdFailed(MMAdView mmAdView) 
    {
    	hideV(mmAdView);
    }
    
    @Override
    public void MMAdReturned(MMAdView mmAdView) 
    {
    	showV(mmAdView);
    }
}
