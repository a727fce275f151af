// Stand-in for Leadbolt's AdController: reaches no ad server, logs each call with its id.
package com.pad.android.iappad;

import android.content.Context;
import android.util.Log;

public class AdController
{
	private final String mId;

	public AdController(Context pContext, String pId)
	{
		mId = pId;
	}

	public void loadAd()
	{
		Log.d("AdController", "loadAd " + mId);
	}

	public void destroyAd()
	{
		Log.d("AdController", "destroyAd " + mId);
	}
}
