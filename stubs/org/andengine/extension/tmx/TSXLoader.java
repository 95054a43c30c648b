// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TSXLoader (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;
import org.andengine.extension.tmx.util.exception.TSXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.w3c.dom.Element;

/**
 * Reads a .tsx tile set from the assets: <tileset name tilewidth tileheight> and its <image
 * source>, which is an asset path from the assets root; the image goes on an atlas of its size.
 * Any failure becomes a TSXLoadException.
 */
public class TSXLoader {
  private final AssetManager assets;
  private final TextureManager textureManager;
  private final TextureOptions options;

  public TSXLoader(AssetManager a, TextureManager t, TextureOptions o) {
    assets = a;
    textureManager = t;
    options = o;
  }

  public TMXTileSet loadFromAsset(int firstGlobalTileID, String path) throws TSXLoadException {
    try {
      Element root = TMXLoader.parse(assets, path);
      if (!root.getNodeName().equals("tileset")) throw new IllegalArgumentException("Not a <tileset>: <" + root.getNodeName() + ">");
      String source = TMXLoader.attribute(TMXLoader.children(root, "image").get(0), "source");
      AssetBitmapTextureAtlasSource image = AssetBitmapTextureAtlasSource.create(assets, source);
      BitmapTextureAtlas atlas = new BitmapTextureAtlas(textureManager, image.getTextureWidth(), image.getTextureHeight(), options);
      atlas.addTextureAtlasSource(image, 0, 0);
      atlas.load();
      return new TMXTileSet(firstGlobalTileID, TMXLoader.attribute(root, "name"),
          TMXLoader.intAttribute(root, "tilewidth"), TMXLoader.intAttribute(root, "tileheight"), source, atlas);
    } catch (Exception e) {
      throw new TSXLoadException("Could not load TMXTileSet from asset: " + path, e);
    }
  }
}
