// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
  public BitmapTextureAtlas(TextureManager m, int w, int h, TextureOptions o) { }
  public void clearTextureAtlasSources() { }
  public void load() { }
}
