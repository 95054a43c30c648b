// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.BaseSingleValueParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import java.util.Random;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Hands each new particle a value picked at random in [min, max]. */
public abstract class BaseSingleValueParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  /**
   * Seed 1: same values every run, unlike AndEngine.
   */
  private static final Random RANDOM = new Random(1);
  protected final float minValue, maxValue;

  public BaseSingleValueParticleInitializer(float min, float max) {
    minValue = min;
    maxValue = max;
  }

  static float random(float min, float max) {
    synchronized (RANDOM) {
      return min + (max - min) * RANDOM.nextFloat();
    }
  }

  public void onInitializeParticle(Particle<T> p) { onInitializeParticle(p, random(minValue, maxValue)); }

  protected abstract void onInitializeParticle(Particle<T> p, float v);
}
