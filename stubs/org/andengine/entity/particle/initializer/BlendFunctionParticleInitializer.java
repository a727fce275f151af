// Stand-in for AndEngine's BlendFunctionParticleInitializer.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T>
{
	/**
	 * Floats here; AndEngine's takes ints.
	 */
	public BlendFunctionParticleInitializer(float... pValues)
	{
	}
}
