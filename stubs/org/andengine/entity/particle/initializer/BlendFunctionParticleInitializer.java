// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** The blend function only matters for drawing: nothing to do here. */
public class BlendFunctionParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public BlendFunctionParticleInitializer(int s, int d) { }

  /**
   * AndEngine sets the particle shape's blend function.
   */
  public void onInitializeParticle(Particle<T> p) { }
}
