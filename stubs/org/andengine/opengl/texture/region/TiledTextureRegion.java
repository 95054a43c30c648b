// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.TiledTextureRegion (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A sheet of columns x rows equal tiles (tile size = sheet size / count, whole pixels); tile i is at row i / columns, column i % columns. */
public class TiledTextureRegion extends BaseTextureRegion implements ITiledTextureRegion {
  private TiledTextureRegion(ITexture t, float x, float y, float w, float h, int columns, int rows) { super(t, x, y, w, h, columns, rows); }

  /** (w, h) is the size of the whole sheet. */
  public static TiledTextureRegion create(ITexture t, int x, int y, int w, int h, int columns, int rows) {
    return new TiledTextureRegion(t, x, y, w, h, columns, rows);
  }

  public int getTileCount() { return columns * rows; }

  public TiledTextureRegion deepCopy() {
    sync();
    return new TiledTextureRegion(texture, textureX, textureY, textureWidth, textureHeight, columns, rows);
  }
}
