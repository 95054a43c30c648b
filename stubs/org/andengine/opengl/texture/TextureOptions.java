// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.TextureOptions (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture;

public class TextureOptions {
  public static final TextureOptions BILINEAR = null;
  public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = null;
}
