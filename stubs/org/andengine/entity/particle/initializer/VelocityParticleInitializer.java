// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.VelocityParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class VelocityParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  private final float minX, maxX, minY, maxY;

  public VelocityParticleInitializer(float x1, float x2, float y1, float y2) {
    minX = x1;
    maxX = x2;
    minY = y1;
    maxY = y2;
  }

  public void onInitializeParticle(Particle<T> p) {
    p.getPhysicsHandler().setVelocity(BaseSingleValueParticleInitializer.random(minX, maxX),
        BaseSingleValueParticleInitializer.random(minY, maxY));
  }
}
