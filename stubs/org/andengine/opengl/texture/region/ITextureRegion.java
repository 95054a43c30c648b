// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.ITextureRegion (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
  public float getTextureX();
  public float getTextureY();
  public void setTextureHeight(float h);
  public void setTexturePosition(float x, float y);
  public float getWidth();
  public float getHeight();
  public ITexture getTexture();
  public void setTextureWidth(float w);
  public void setTextureX(float x);
  public ITextureRegion deepCopy();
  /** Stand-in only: the asset path of the image at this region's place on its atlas (null if none). */
  public String getAssetPath();
}
