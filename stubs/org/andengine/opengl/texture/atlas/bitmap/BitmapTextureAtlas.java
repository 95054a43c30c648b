// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/** An atlas of fixed size holding image sources at positions; regions point at atlas coordinates. */
public class BitmapTextureAtlas implements ITexture {
  private final int width, height;
  private final ArrayList<AssetBitmapTextureAtlasSource> sources = new ArrayList<AssetBitmapTextureAtlasSource>();

  /** The manager and options only matter for drawing. */
  public BitmapTextureAtlas(TextureManager m, int w, int h, TextureOptions o) {
    width = w;
    height = h;
  }

  public int getWidth() { return width; }
  public int getHeight() { return height; }

  public void addTextureAtlasSource(AssetBitmapTextureAtlasSource source, int x, int y) {
    if (x < 0 || y < 0 || x + source.getTextureWidth() > width || y + source.getTextureHeight() > height) {
      throw new IllegalArgumentException("Supplied pTextureAtlasSource must not exceed bounds of Texture.");
    }
    source.setTextureX(x);
    source.setTextureY(y);
    sources.add(source);
  }

  public void clearTextureAtlasSources() { sources.clear(); }

  /** The source last placed over (x, y), or null. */
  public AssetBitmapTextureAtlasSource getTextureAtlasSourceAt(float x, float y) {
    // AndEngine's atlas has no such lookup.
    for (int i = sources.size() - 1; i >= 0; i--) {
      if (sources.get(i).contains(x, y)) return sources.get(i);
    }
    return null;
  }

  /** Nothing to upload. */
  public void load() { }
}
