// Stand-in for AndEngine's RotationParticleInitializer.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T>
{
	public RotationParticleInitializer(float... pValues)
	{
	}
}
