// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXTileSet (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import org.andengine.opengl.texture.ITexture;

/** A tile set (first global tile id, name, tile size, image and its atlas); the game reads none of it, so none is kept. */
public class TMXTileSet {
  public TMXTileSet(int firstGlobalTileID, String name, int tileWidth, int tileHeight, String imageSource, ITexture texture) { }
}
