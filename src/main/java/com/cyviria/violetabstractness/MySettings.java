/*
 * Shows the slideshow period and two switches, seeding each from the preferences file that
 * MyService listens to and writing every change straight back, so the running wallpaper updates at
 * once. It also starts the ads when it opens, and onDestroy drops the cached ad objects.
 */
package com.cyviria.violetabstractness;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

public class MySettings extends Activity implements MySDAdFailed
{
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);

		Spinner period = findViewById(R.id.period);
		// The spinner position is itself the stored period index that MyPrefs.getPeriod maps to
		// seconds.
		period.setSelection(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef));
		period.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// apply() writes to disk in the background, but registered listeners such as
				// MyService are still notified of the change.
				prefs.edit().putInt(MyPrefs.pfPeriod, position).apply();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		bindCheck(R.id.ripple, MyPrefs.pfRipple, MyPrefs.rippleDef);
		bindCheck(R.id.snow, MyPrefs.pfSnow, MyPrefs.snowDef);

		MyAdManagerMM.getMainMM(this, findViewById(R.id.ads));
		MyAdManagerS.getMainSD(this);
		MyAdManagerS.showAd(this, new MySDListener(this));
	}

	private void bindCheck(int AId, final String AKey, boolean ADef)
	{
		CheckBox cb = findViewById(AId);
		// The box is checked before its listener is attached, so seeding it writes nothing back.
		cb.setChecked(prefs.getBoolean(AKey, ADef));
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				prefs.edit().putBoolean(AKey, isChecked).apply();
			}
		});
	}

	// the alert ad failed: Leadbolt's banner instead
	@Override
	public void OnSdFailed()
	{
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy()
	{
		// Clearing the static caches makes the next opening build new ad objects, as
		// MyAdManagerTest checks.
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
