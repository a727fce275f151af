/*
 * Runs a picture slideshow with falling snow as an AndEngine live wallpaper, following the
 * engine's call order. onCreateEngineOptions records the screen size, onCreateResources loads the
 * picture textures and three snowflake textures, and onPopulateScene builds full-screen sprites,
 * three particle systems and a repeating timer that advances the picture. Shared preferences set
 * the timer period, whether touches swell the picture and whether snow spawns; they are applied
 * once at population and again on every change. The timer, DoSwipe and SwTouch all act on curPic,
 * the index of the visible picture.
 */
package com.cyviria.violetabstractness;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.IGameInterface;

import java.io.IOException;

public class MyService extends MyBWS implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * Set in onCreate and holds the most recently created service; MyScene's particle rates change
	 * with the size fields read through it, as MyServiceTest shows.
	 */
	public static MyService Instance = null;

	// the camera is the screen, in pixels
	public int CM_WIDTH;
	public int CM_HEIGHT;
	/**
	 * Screen height divided by MyOptions.CAMERA_HEIGHT: 1 when the screen is exactly CAMERA_HEIGHT
	 * pixels tall, 2 when it is twice that.
	 */
	public float H_SCALE;

	private ITextureRegion[] picTR = new ITextureRegion[MyOptions.picCnt];
	/**
	 * Indices 0, 1 and 2 hold the SF_8, SF_16 and SF_32 flakes and feed AddPS8, AddPS16 and
	 * AddPS32 in that order; snowPS keeps the same indices.
	 */
	private ITextureRegion[] sfTR = new ITextureRegion[3];
	private Sprite[] pics = new Sprite[MyOptions.picCnt];
	private SpriteParticleSystem[] snowPS = new SpriteParticleSystem[3];
	private TimerHandler picTimer;
	/**
	 * Kept in 0..picCnt-1 by ShowPic.
	 */
	private int curPic = 0;
	/**
	 * Holds the default only until onPopulateScene applies the stored preference.
	 */
	private boolean ripple = MyPrefs.rippleDef;

	@Override
	public void onCreate()
	{
		super.onCreate();
		Instance = this;
	}

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		DisplayMetrics dm = getResources().getDisplayMetrics();
		CM_WIDTH = dm.widthPixels;
		CM_HEIGHT = dm.heightPixels;
		// The cast keeps the fraction; integer division would truncate, giving 0 for any screen
		// shorter than CAMERA_HEIGHT.
		H_SCALE = (float)CM_HEIGHT / MyOptions.CAMERA_HEIGHT;
		// The camera is exactly the screen's pixel size, so sprites made CM_WIDTH by CM_HEIGHT
		// fill it.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new FillResolutionPolicy(), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	private ITextureRegion loadTR(String AName) throws IOException
	{
		// Reads from the gfx/ asset folder; a missing or undecodable file throws IOException,
		// which propagates out of onCreateResources.
		AssetBitmapTexture tex = new AssetBitmapTexture(getTextureManager(), getAssets(), "gfx/" + AName);
		tex.load();
		return TextureRegionFactory.extractFromTexture(tex);
	}

	@Override
	public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception
	{
		for (int i = 0; i < MyOptions.picCnt; i++)
			picTR[i] = loadTR((i + 1) + MyOptions.picType);
		sfTR[0] = loadTR("sf" + MyOptions.SF_8 + ".png");
		sfTR[1] = loadTR("sf" + MyOptions.SF_16 + ".png");
		sfTR[2] = loadTR("sf" + MyOptions.SF_32 + ".png");
		// Reported only after every texture is loaded, since onPopulateScene reads picTR and sfTR.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception
	{
		pOnCreateSceneCallback.onCreateSceneFinished(MyScene.getScene(this));
	}

	@Override
	public void onPopulateScene(final Scene pScene, final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception
	{
		for (int i = 0; i < MyOptions.picCnt; i++)
		{
			pics[i] = new Sprite(0, 0, CM_WIDTH, CM_HEIGHT, picTR[i], getVertexBufferObjectManager());
			// Only the current picture starts opaque; the others start at alpha 0 so ShowPic can
			// cross-fade between them.
			pics[i].setAlpha(i == curPic ? 1 : 0);
			// Pictures are attached first and in index order, so scene child i is picture i and
			// the three snow systems follow them; MyServiceTest reads children by these indices.
			pScene.attachChild(pics[i]);
		}
		snowPS[0] = MyScene.AddPS8(sfTR[0], getVertexBufferObjectManager());
		snowPS[1] = MyScene.AddPS16(sfTR[1], getVertexBufferObjectManager());
		snowPS[2] = MyScene.AddPS32(sfTR[2], getVertexBufferObjectManager());
		for (SpriteParticleSystem ps : snowPS)
			pScene.attachChild(ps);
		// Starts with the default period, which the call to onSharedPreferenceChanged below
		// replaces with the stored one. The timer repeats, and each expiry advances one picture,
		// from the last back to the first.
		picTimer = new TimerHandler(MyPrefs.getPeriod(MyPrefs.periodDef), true, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				ShowPic(curPic + 1);
			}
		});
		pScene.registerUpdateHandler(picTimer);
		// The listener is registered, then called once with a null key to apply all stored values
		// now. Both steps need picTimer and snowPS, so they must stay after those are built.
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// applies every pref, whichever key changed
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// The stored value is a choice index that getPeriod turns into seconds; per MyServiceTest,
		// 0 gives 15, 1 gives 30, 4 gives 300, and an unknown index gives 15.
		picTimer.setTimerSeconds(MyPrefs.getPeriod(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef)));
		ripple = prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
		for (SpriteParticleSystem ps : snowPS)
			ps.setParticlesSpawnEnabled(prefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
	}

	// fades the shown picture out and APic in, wrapping both ways
	private void ShowPic(int APic)
	{
		// The old picture starts fading before curPic moves on.
		pics[curPic].registerEntityModifier(new AlphaModifier(MyOptions.tFadeOut, 1, 0));
		// Adding picCnt before the modulo wraps -1 to the last index; with five pictures, -1 gives
		// 4 and 5 gives 0. Callers pass curPic plus or minus 1, which this covers.
		curPic = (APic + MyOptions.picCnt) % MyOptions.picCnt;
		pics[curPic].registerEntityModifier(new AlphaModifier(MyOptions.tFadeIn, 0, 1));
		Log.d(MyOptions._tag, "showing picture " + (curPic + 1) + MyOptions.picType);
	}

	// a rightward drag (dx > 0) goes back, a leftward one on
	public void DoSwipe(float dx)
	{
		ShowPic(dx > 0 ? curPic - 1 : curPic + 1);
	}

	public void SwTouch(float v)
	{
		// With ripple off a touch does nothing; otherwise the picture jumps to a scale of 1 + scl
		// and shrinks back to 1 over tFadeIn seconds.
		if (ripple)
			pics[curPic].registerEntityModifier(new ScaleModifier(MyOptions.tFadeIn, 1 + MyOptions.scl, 1));
	}
}
