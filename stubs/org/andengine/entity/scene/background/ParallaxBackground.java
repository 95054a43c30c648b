// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.ParallaxBackground (plain, no drawing): only what the game calls.
package org.andengine.entity.scene.background;

import org.andengine.entity.shape.RectangularShape;

public class ParallaxBackground extends Background {
  public ParallaxBackground(float r, float g, float b) { }
  public void attachParallaxEntity(ParallaxEntity e) { }
  public boolean detachParallaxEntity(ParallaxEntity e) { return false; }
    public static class ParallaxEntity {
        public ParallaxEntity(float f, RectangularShape sh) { }
    }
}
