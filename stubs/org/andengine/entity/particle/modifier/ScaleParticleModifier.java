// Stand-in for AndEngine's ScaleParticleModifier.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T>
{
	public ScaleParticleModifier(float... pValues)
	{
	}
}
