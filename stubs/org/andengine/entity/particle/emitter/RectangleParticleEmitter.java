// Stand-in for AndEngine GLES2's org.andengine.entity.particle.emitter.RectangleParticleEmitter (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.emitter;

import java.util.Random;

/** Spawn points: random points of the rectangle of the given centre and size. */
public class RectangleParticleEmitter {
  private final float centerX, centerY, width, height;
  /**
   * Seed 1: same points every run, unlike AndEngine.
   */
  private final Random random = new Random(1);

  public RectangleParticleEmitter(float cx, float cy, float w, float h) {
    centerX = cx;
    centerY = cy;
    width = w;
    height = h;
  }

  public void getPositionOffset(float[] offset) {
    offset[0] = centerX - width / 2 + random.nextFloat() * width;
    offset[1] = centerY - height / 2 + random.nextFloat() * height;
  }
}
