// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXLoader (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TMXLoader {
  public TMXLoader(AssetManager a, TextureManager t, VertexBufferObjectManager v) { }
  public TMXTiledMap loadFromAsset(String path) throws TMXLoadException { return null; }
}
