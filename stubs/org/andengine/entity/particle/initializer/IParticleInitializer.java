// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.IParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Applied once to each particle when it spawns. */
public interface IParticleInitializer<T extends IEntity> {
  public void onInitializeParticle(Particle<T> p);
}
