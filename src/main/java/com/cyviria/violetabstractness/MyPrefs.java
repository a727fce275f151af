/*
 * Preference keys and defaults, plus a mapping from a stored period choice to a time value.
 */
package com.cyviria.violetabstractness;

public class MyPrefs 
{
	public static final String pfName = "WP_PREFS";
	public static final String pfFirstTime = "firsttime";
	public static final String pfPeriod = "period";
	public static final String pfRipple = "ripple";
	public static final String pfSnow = "snowing";
	
	public static final int periodDef = 2;
	public static final boolean rippleDef = true;
	public static final boolean snowDef = false;
	
	/**
	 * Choices 1 to 4 map to 30, 60, 120 and 300; any other value, such as 0 or 5, falls back to
	 * timeDef0 of 15.
	 */
	public static float getPeriod(int APeriod)
	{
		float timeDef = timeDef0;
		switch (APeriod)
		{
			case 1: timeDef = 30;
				break;
			case 2: timeDef = 60;
				break;
			case 3: timeDef = 120;
				break;
			case 4: timeDef = 300;
				break;
		}
		return timeDef;
	}
	
	private static final float timeDef0 = 15;
}
