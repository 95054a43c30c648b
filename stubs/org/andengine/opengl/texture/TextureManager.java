// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.TextureManager (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture;

import java.util.ArrayList;

/** Keeps the textures that were loaded (nothing goes to a GPU). */
public class TextureManager {
  private final ArrayList<ITexture> loaded = new ArrayList<ITexture>();

  public synchronized boolean loadTexture(ITexture t) {
    if (loaded.contains(t)) return false;
    return loaded.add(t);
  }
}
