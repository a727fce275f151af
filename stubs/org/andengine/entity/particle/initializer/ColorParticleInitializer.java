// Stand-in for AndEngine's ColorParticleInitializer.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T>
{
	public ColorParticleInitializer(float... pValues)
	{
	}
}
