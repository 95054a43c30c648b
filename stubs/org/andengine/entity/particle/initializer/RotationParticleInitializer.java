// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.RotationParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class RotationParticleInitializer<T extends IEntity> extends BaseSingleValueParticleInitializer<T> {
  public RotationParticleInitializer(float min, float max) { super(min, max); }

  @Override
  protected void onInitializeParticle(Particle<T> p, float v) { p.getEntity().setRotation(v); }
}
