// Stand-in for AndEngine's SpriteParticleSystem: records its rates, maximum and spawn flag; no particles.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity
{
	public final float mRateMinimum;
	public final float mRateMaximum;
	public final int mParticlesMaximum;
	private boolean mParticlesSpawnEnabled = true;

	public SpriteParticleSystem(RectangleParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
	}

	/**
	 * Discards it; AndEngine applies initializers to each spawned particle.
	 */
	public void addParticleInitializer(Object pParticleInitializer)
	{
	}

	/**
	 * Discarded too; AndEngine runs modifiers over each particle's life.
	 */
	public void addParticleModifier(Object pParticleModifier)
	{
	}

	public boolean isParticlesSpawnEnabled()
	{
		return mParticlesSpawnEnabled;
	}

	public void setParticlesSpawnEnabled(boolean pParticlesSpawnEnabled)
	{
		mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}
}
