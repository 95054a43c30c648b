// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.IParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/** Initializes a particle at spawn, then changes it on every update by its age. */
public interface IParticleModifier<T extends IEntity> extends IParticleInitializer<T> {
  public void onUpdateParticle(Particle<T> p);
}
