// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.ExpireParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/** The particle's lifetime in seconds. */
public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  private final float lifeTime;

  public ExpireParticleInitializer(float t) { lifeTime = t; }

  public void onInitializeParticle(Particle<T> p) { p.setExpireTime(lifeTime); }
}
