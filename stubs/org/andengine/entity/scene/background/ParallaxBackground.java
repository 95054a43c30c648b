// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.ParallaxBackground (plain, no drawing).
package org.andengine.entity.scene.background;

import java.util.ArrayList;
import org.andengine.entity.shape.RectangularShape;

/**
 * Layers that would be drawn tiled and shifted by parallaxValue * factor; only the layers are kept.
 */
public class ParallaxBackground extends Background {
  private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

  public ParallaxBackground(float r, float g, float b) { super(r, g, b); }

  public void attachParallaxEntity(ParallaxEntity e) { mParallaxEntities.add(e); }
  public boolean detachParallaxEntity(ParallaxEntity e) { return mParallaxEntities.remove(e); }

    /** The factor and shape only matter for drawing. */
    public static class ParallaxEntity {
        public ParallaxEntity(float f, RectangularShape sh) { }
    }
}
