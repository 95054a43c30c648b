// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.AutoParallaxBackground (plain, no drawing).
package org.andengine.entity.scene.background;

/**
 * Would shift its layers by changePerSecond * seconds on each scene update; nothing is drawn, so the speed is not kept.
 */
public class AutoParallaxBackground extends ParallaxBackground {
  public AutoParallaxBackground(float r, float g, float b, float c) { super(r, g, b); }

  public void setParallaxChangePerSecond(float c) { }
}
