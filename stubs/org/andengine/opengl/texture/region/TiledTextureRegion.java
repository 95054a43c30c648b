// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.TiledTextureRegion (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
  public float getTextureY() { return 0; }
  public void setTextureHeight(float h) { }
  public void setTexturePosition(float x, float y) { }
  public float getWidth() { return 0; }
  public float getHeight() { return 0; }
  public ITexture getTexture() { return null; }
  public void setTextureWidth(float w) { }
  public void setTextureX(float x) { }
  public TiledTextureRegion deepCopy() { return null; }
  public int getTileCount() { return 1; }
}
