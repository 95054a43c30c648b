// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.ColorParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Each channel at random in its [min, max]. */
public class ColorParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  private final float minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue;

  public ColorParticleInitializer(float r1, float r2, float g1, float g2, float b1, float b2) {
    minRed = r1;
    maxRed = r2;
    minGreen = g1;
    maxGreen = g2;
    minBlue = b1;
    maxBlue = b2;
  }

  public void onInitializeParticle(Particle<T> p) {
    p.getEntity().setColor(BaseSingleValueParticleInitializer.random(minRed, maxRed),
        BaseSingleValueParticleInitializer.random(minGreen, maxGreen),
        BaseSingleValueParticleInitializer.random(minBlue, maxBlue));
  }
}
