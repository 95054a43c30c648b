// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.AccelerationParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AccelerationParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public AccelerationParticleInitializer(float x, float y) { }
}
