// Stand-in for SendDroid's SDK: reaches no server.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class SendDroid
{
	public SendDroid(Context pContext, String pCode, String pPackageName, boolean pTestMode)
	{
		Log.d("SendDroid", "test mode " + pTestMode);
	}

	public interface OnOptInListener
	{
		void optinCompleted(Context pContext, boolean pOptedIn, boolean pAllowed);
	}
}
