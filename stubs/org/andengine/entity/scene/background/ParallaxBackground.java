// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.ParallaxBackground (plain, no drawing).
package org.andengine.entity.scene.background;

import java.util.ArrayList;
import org.andengine.entity.shape.RectangularShape;

/**
 * Layers that would be drawn tiled and shifted by parallaxValue * factor; only the value and the layers are kept.
 */
public class ParallaxBackground extends Background {
  private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
  private float mParallaxValue;

  public ParallaxBackground(float r, float g, float b) { super(r, g, b); }

  public void attachParallaxEntity(ParallaxEntity e) { mParallaxEntities.add(e); }
  public boolean detachParallaxEntity(ParallaxEntity e) { return mParallaxEntities.remove(e); }
  public float getParallaxValue() { return mParallaxValue; }
  public void setParallaxValue(float v) { mParallaxValue = v; }
  public void offsetParallaxValue(float v) { mParallaxValue += v; }

    public static class ParallaxEntity {
        final float mParallaxFactor;
        final RectangularShape mShape;

        public ParallaxEntity(float f, RectangularShape sh) { mParallaxFactor = f; mShape = sh; }
    }
}
