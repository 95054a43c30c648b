// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
  public static TextureRegion createFromAsset(BitmapTextureAtlas a, AssetManager m, String path, int x, int y) { return null; }
  public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas a, AssetManager m, String path, int x, int y, int cols, int rows) { return null; }
}
