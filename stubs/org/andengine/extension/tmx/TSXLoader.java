// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TSXLoader (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;
import org.andengine.extension.tmx.util.exception.TSXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class TSXLoader {
  public TSXLoader(AssetManager a, TextureManager t, TextureOptions o) { }
  public TMXTileSet loadFromAsset(int firstGlobalTileID, String path) throws TSXLoadException { return null; }
}
