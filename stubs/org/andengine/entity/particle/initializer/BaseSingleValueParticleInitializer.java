// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.BaseSingleValueParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public abstract class BaseSingleValueParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public BaseSingleValueParticleInitializer(float min, float max) { }
  protected abstract void onInitializeParticle(Particle<T> p, float v);
}
