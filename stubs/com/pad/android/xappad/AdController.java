// Stand-in for Leadbolt's AdController: reaches no ad server, logs each call with its id.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController
{
	private final String mId;

	public AdController(Context pContext, String pId)
	{
		mId = pId;
	}

	public void loadNotification()
	{
		Log.d("AdController", "loadNotification " + mId);
	}

	public void loadIcon()
	{
		Log.d("AdController", "loadIcon " + mId);
	}
}
