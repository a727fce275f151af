/*
 * Compile-time settings shared across the app: screen and picture sizes, the grid derived from
 * them, particle sprite sizes, fade times, ad network ids and a test flag.
 */
package com.cyviria.violetabstractness;

public class MyOptions 
{
	public static  final String _tag = "cyviria.violetabstractness";
	
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	
	public static final boolean snow = false;
		
	public static final float scl = 0.25f;
	public static final int PIC_WIDTH = 480;
	public static final int PIC_HEIGHT = 800;
	
	public static final String picType = ".png";
	public static final int picCnt = 7;
		
	public static final int stepX = 60;
	public static final int stepY = 80;
	
	/**
	 * Integer division truncates, so a width not divisible by stepX drops the remainder, e.g. 500
	 * / 60 gives 8.
	 */
	public static final int cols = CAMERA_WIDTH / stepX; //8
	public static final int rows = CAMERA_HEIGHT / stepY; //10
	
	public static final int SF_8 = 8;
	public static final int SF_16 = 16;
	public static final int SF_32 = 32;
	
	public static final float tFadeIn = 1.0f;
	public static final float tFadeOut = 2.0f;
	
	public static final String LB_NotifyID = "140904729";
	public static final String LB_IconID = "966761373";
	public static final String LB_IDsmall = "424474149";
	public static final String LB_IDbig = "395164200";

	public static final String MM_IDsmall = "116598";
	/**
	 * Both MM ids hold the same value, so the tablet/phone choice in MyAdManagerMM yields the same
	 * id either way.
	 */
	public static final String MM_IDbig = "116598";

	public static final String SD_code = "12699";
	public static final boolean testModeSD = false;
	
	public static final String moreUrl = "";
	public static final String fbUrl = "";
}
