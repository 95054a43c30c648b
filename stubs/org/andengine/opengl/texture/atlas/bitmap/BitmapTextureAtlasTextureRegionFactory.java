// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Places an image asset on an atlas and returns a region over it (paths are full asset paths). */
public class BitmapTextureAtlasTextureRegionFactory {
  public static TextureRegion createFromAsset(BitmapTextureAtlas a, AssetManager m, String path, int x, int y) {
    return createFromSource(a, AssetBitmapTextureAtlasSource.create(m, path), x, y);
  }

  public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas a, AssetManager m, String path, int x, int y, int cols, int rows) {
    return createTiledFromSource(a, AssetBitmapTextureAtlasSource.create(m, path), x, y, cols, rows);
  }

  public static TextureRegion createFromSource(BitmapTextureAtlas a, AssetBitmapTextureAtlasSource s, int x, int y) {
    a.addTextureAtlasSource(s, x, y);
    return new TextureRegion(a, x, y, s.getTextureWidth(), s.getTextureHeight());
  }

  public static TiledTextureRegion createTiledFromSource(BitmapTextureAtlas a, AssetBitmapTextureAtlasSource s, int x, int y, int cols, int rows) {
    a.addTextureAtlasSource(s, x, y);
    return TiledTextureRegion.create(a, x, y, s.getTextureWidth(), s.getTextureHeight(), cols, rows);
  }
}
