/*
 * Builds particle systems sized to the MyService camera. getPS derives speed, lifetime and spawn
 * rates from a sprite size and tuning factors, and the three AddPS methods call it with preset
 * values for 8, 16 and 32 pixel sprites. Each system emits from a band along one edge and starts
 * with spawning off.
 */
package com.cyviria.violetabstractness;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene 
{
	/**
	 * Base top speed; each system multiplies it by its velRate.
	 */
	private static float maxV = 200;
	
	public static Scene getScene(MyService game)
	{
		return new Scene();
	}

	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor)
	{
	    float pSize = iSize;
	    // Scales below 1 leave pSize at the raw sprite size, so only enlargement lowers particle
	    // counts.
	    if (sScale > 1) pSize *= sScale;
	    
	    float maxVel = maxV * velRate;
	    float minVel = maxVel * 0.8f;
	    
	    // tt is the time to cross the camera height at top speed. For AddPS32 with a 480x800
	    // camera and scale 1: maxVel is 200, tt is 4, cntS is (int)(480*200*0.15/1024) = 14, rates
	    // run from 11 to 16, and the cap is 56.
	    float tt = MyService.Instance.CM_HEIGHT / maxVel;
	    int cntS = (int)(MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize));
	    int minR = (int)(cntS * 0.8f); 
	    int maxR = (int)(cntS * 1.2f); 
	    int maxCnt = (int)(cntS * tt);

        // A full-width band 40 high, centered at half the width and y = 20.
        final RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(MyService.Instance.CM_WIDTH * 0.5f, 20, MyService.Instance.CM_WIDTH, 40);

        final SpriteParticleSystem prtSystem = new SpriteParticleSystem(prtEmitter, minR, maxR, maxCnt, tr, vbo);
        
       	prtSystem.addParticleInitializer(new ExpireParticleInitializer<>(tt - 4, tt - 1));
       	// Particles start invisible; the first alpha modifier fades them up to initAlpha over the
       	// first second of life.
       	prtSystem.addParticleInitializer(new AlphaParticleInitializer<>(0));
        // Additive blending: each particle adds its colour on top of whatever is behind it.
        prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));        
        
        prtSystem.addParticleInitializer(new ColorParticleInitializer<>(1, 1, 1));

    	prtSystem.addParticleInitializer(new VelocityParticleInitializer<>(-5, 5, minVel, maxVel));
        
        if (useRotation)
        	prtSystem.addParticleInitializer(new RotationParticleInitializer<>(0.0f, 360.0f));

        prtSystem.addParticleModifier(new ScaleParticleModifier<>(0, 5, 1 * sScale, 1.2f * sScale));

        if (useColor)
        {
            prtSystem.addParticleModifier(new ColorParticleModifier<>(0, 3, 0.98f, 1, 0.96f, 1, 0.92f, 1));
            // Over the last two seconds green falls to 0.5 and blue to 0, shifting white toward
            // orange.
            prtSystem.addParticleModifier(new ColorParticleModifier<>(tt - 2, tt, 1, 1, 1, 0.5f, 1, 0));
        }

        prtSystem.addParticleModifier(new AlphaParticleModifier<>(0, 1, 0, initAlpha));        	
    	prtSystem.addParticleModifier(new AlphaParticleModifier<>(tt-3, tt+1, initAlpha, 0));

        // Callers must enable spawning before any particles appear.
        prtSystem.setParticlesSpawnEnabled(false);
        
        return prtSystem;
	}

	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}

	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}
	
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1, MyService.Instance.H_SCALE, false, true);
    }        
}
