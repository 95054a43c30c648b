// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.TextureOptions (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture;

/** Filtering options only matter for drawing; here the constants are named, distinct objects. */
public class TextureOptions {
  public static final TextureOptions BILINEAR = new TextureOptions("BILINEAR");
  public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA");

  private final String name;

  private TextureOptions(String name) { this.name = name; }

  @Override public String toString() { return name; }
}
