// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.AccelerationParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class AccelerationParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  private final float accelerationX, accelerationY;

  public AccelerationParticleInitializer(float x, float y) {
    accelerationX = x;
    accelerationY = y;
  }

  public void onInitializeParticle(Particle<T> p) { p.getPhysicsHandler().setAcceleration(accelerationX, accelerationY); }
}
