// Stand-in for SendDroid's SDK: reaches no server.
package com.senddroid;

import android.content.Context;

public class SendDroid
{
	public SendDroid(Context pContext, String pCode, String pPackageName, boolean pTestMode)
	{
	}

	public interface OnOptInListener
	{
		void optinCompleted(Context pContext, boolean pOptedIn, boolean pAllowed);
	}
}
