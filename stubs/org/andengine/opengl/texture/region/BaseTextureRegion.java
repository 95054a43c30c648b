// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.BaseTextureRegion (plain, no drawing): the window on a texture shared by TextureRegion and TiledTextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/**
 * A window (x, y, width, height) on a texture, split into columns x rows tiles (1 x 1 for a plain
 * region). A region made over exactly one atlas source follows that source: when the atlas is
 * cleared and another image is placed at the same position, the region takes the new image's
 * size. Changing the window by hand ends that.
 */
public abstract class BaseTextureRegion implements ITextureRegion {
  protected final ITexture texture;
  protected float textureX, textureY, textureWidth, textureHeight;
  protected final int columns, rows;
  private boolean followsSource;

  protected BaseTextureRegion(ITexture texture, float x, float y, float w, float h, int columns, int rows) {
    this.texture = texture;
    this.textureX = x;
    this.textureY = y;
    this.textureWidth = w;
    this.textureHeight = h;
    this.columns = columns;
    this.rows = rows;
    AssetBitmapTextureAtlasSource s = sourceAt();
    followsSource = s != null && s.getTextureX() == x && s.getTextureY() == y
        && s.getTextureWidth() == w && s.getTextureHeight() == h;
  }

  private AssetBitmapTextureAtlasSource sourceAt() {
    return texture instanceof BitmapTextureAtlas ? ((BitmapTextureAtlas) texture).getTextureAtlasSourceAt(textureX, textureY) : null;
  }

  protected void sync() {
    if (!followsSource) return;
    AssetBitmapTextureAtlasSource s = sourceAt();
    if (s != null && s.getTextureX() == textureX && s.getTextureY() == textureY) {
      textureWidth = s.getTextureWidth();
      textureHeight = s.getTextureHeight();
    }
  }

  private void fixWindow() {
    sync();
    followsSource = false;
  }

  public ITexture getTexture() { return texture; }
  public float getTextureX() { return textureX; }
  public float getTextureY() { return textureY; }

  /** The width of one tile (whole pixels for a tiled region). */
  public float getWidth() {
    sync();
    return columns == 1 ? textureWidth : (int) textureWidth / columns;
  }

  public float getHeight() {
    sync();
    return rows == 1 ? textureHeight : (int) textureHeight / rows;
  }

  public void setTextureX(float x) { fixWindow(); textureX = x; }
  public void setTextureY(float y) { fixWindow(); textureY = y; }
  public void setTexturePosition(float x, float y) { fixWindow(); textureX = x; textureY = y; }
  public void setTextureWidth(float w) { fixWindow(); textureWidth = w * columns; }
  public void setTextureHeight(float h) { fixWindow(); textureHeight = h * rows; }

  public String getAssetPath() {
    AssetBitmapTextureAtlasSource s = sourceAt();
    return s != null ? s.getAssetPath() : null;
  }

  @Override public String toString() {
    return getClass().getSimpleName() + "(" + getAssetPath() + " " + textureX + "," + textureY + " " + getWidth() + "x" + getHeight() + ")";
  }
}
