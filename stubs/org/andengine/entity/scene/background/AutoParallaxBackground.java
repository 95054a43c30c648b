// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.AutoParallaxBackground (plain, no drawing).
package org.andengine.entity.scene.background;

/**
 * The parallax value grows by changePerSecond * seconds on each scene update.
 */
public class AutoParallaxBackground extends ParallaxBackground {
  private float mParallaxChangePerSecond;

  public AutoParallaxBackground(float r, float g, float b, float c) { super(r, g, b); mParallaxChangePerSecond = c; }

  public void setParallaxChangePerSecond(float c) { mParallaxChangePerSecond = c; }

  public void onUpdate(float s) {
    super.onUpdate(s);
    offsetParallaxValue(mParallaxChangePerSecond * s);
  }
}
