// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.AlphaParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class AlphaParticleInitializer<T extends IEntity> extends BaseSingleValueParticleInitializer<T> {
  public AlphaParticleInitializer(float from, float to) { super(from, to); }

  @Override
  protected void onInitializeParticle(Particle<T> p, float v) { p.getEntity().setAlpha(v); }
}
