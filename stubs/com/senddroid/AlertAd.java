// Stand-in for SendDroid's AlertAd: reaches no ad server, so it reports an error when shown.
package com.senddroid;

import android.content.Context;

public class AlertAd
{
	private AlertAdCallbackListener mListener;

	public AlertAd(Context pContext, String pCode)
	{
	}

	public void setListener(AlertAdCallbackListener pListener)
	{
		mListener = pListener;
	}

	public void showAlertAd()
	{
		mListener.alertAdError(this, "no ad server");
	}

	public interface AlertAdCallbackListener
	{
		void alertAdClosed(AlertAd pAlertAd, boolean pOk);

		void alertAdDisplayed(AlertAd pAlertAd);

		void alertAdError(AlertAd pAlertAd, String pMessage);

		void alertAdLoaded(AlertAd pAlertAd);
	}
}
