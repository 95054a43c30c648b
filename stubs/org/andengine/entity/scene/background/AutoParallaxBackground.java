// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.AutoParallaxBackground (plain, no drawing): only what the game calls.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
  public AutoParallaxBackground(float r, float g, float b, float c) { super(r, g, b); }
  public void setParallaxChangePerSecond(float c) { }
}
