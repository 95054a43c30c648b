// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXTileSet (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import org.andengine.opengl.texture.ITexture;

/** A tile set: first global tile id, name, tile size, and the atlas holding its image. */
public class TMXTileSet {
  private final int firstGlobalTileID, tileWidth, tileHeight;
  private final String name, imageSource;
  private final ITexture texture;

  public TMXTileSet(int firstGlobalTileID, String name, int tileWidth, int tileHeight, String imageSource, ITexture texture) {
    this.firstGlobalTileID = firstGlobalTileID;
    this.name = name;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
    this.imageSource = imageSource;
    this.texture = texture;
  }

  public int getFirstGlobalTileID() { return firstGlobalTileID; }
  public String getName() { return name; }
  public int getTileWidth() { return tileWidth; }
  public int getTileHeight() { return tileHeight; }
  /** The image's asset path, as written in the .tsx (resolved from the assets root). */
  public String getImageSource() { return imageSource; }
  public ITexture getTexture() { return texture; }
}
