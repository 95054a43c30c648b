// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.TextureRegion (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion extends BaseTextureRegion {
  public TextureRegion(ITexture t, float x, float y, float w, float h) { super(t, x, y, w, h, 1, 1); }

  public TextureRegion deepCopy() { return new TextureRegion(texture, getTextureX(), getTextureY(), getWidth(), getHeight()); }
}
