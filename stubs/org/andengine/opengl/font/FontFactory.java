// Stand-in for AndEngine GLES2's org.andengine.opengl.font.FontFactory (plain, no drawing).
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import org.andengine.opengl.texture.TextureManager;

/**
 * Fonts from a Typeface or a TTF asset; the texture size and manager are not used.
 */
public class FontFactory {
  public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize) {
    return create(pFontManager, pTextureManager, pTextureWidth, pTextureHeight, pTypeface, pSize, true, android.graphics.Color.WHITE);
  }

  public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
    return new Font(pTypeface, pSize, pAntiAlias, pColor);
  }

  public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
    return new Font(Typeface.createFromAsset(pAssetManager, pAssetPath), pSize, pAntiAlias, pColor);
  }
}
