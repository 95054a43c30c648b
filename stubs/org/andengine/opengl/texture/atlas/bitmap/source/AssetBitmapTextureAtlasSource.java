// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource (plain, no drawing): an image asset placed on an atlas; only its size is read (PNG header).
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only the width and height from a PNG's signature and IHDR chunk, so other image formats
 * throw here, while AndEngine reads the bounds with BitmapFactory; no pixels are read.
 */
public class AssetBitmapTextureAtlasSource {
  private final String assetPath;
  private final int width, height;
  private int textureX, textureY;

  private AssetBitmapTextureAtlasSource(String assetPath, int width, int height) {
    this.assetPath = assetPath;
    this.width = width;
    this.height = height;
  }

  /** Reads the image size from the asset's PNG header; a missing or unreadable asset throws. */
  public static AssetBitmapTextureAtlasSource create(AssetManager assets, String assetPath) {
    try {
      InputStream in = assets.open(assetPath);
      try {
        DataInputStream data = new DataInputStream(in);
        byte[] head = new byte[16];
        data.readFully(head);
        if ((head[0] & 0xff) != 0x89 || head[1] != 'P' || head[2] != 'N' || head[3] != 'G'
            || head[12] != 'I' || head[13] != 'H' || head[14] != 'D' || head[15] != 'R') {
          throw new IOException("Not a PNG image");
        }
        return new AssetBitmapTextureAtlasSource(assetPath, data.readInt(), data.readInt());
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + assetPath, e);
    }
  }

  public String getAssetPath() { return assetPath; }
  public int getTextureX() { return textureX; }
  public int getTextureY() { return textureY; }
  public void setTextureX(int x) { textureX = x; }
  public void setTextureY(int y) { textureY = y; }
  public int getTextureWidth() { return width; }
  public int getTextureHeight() { return height; }

  public boolean contains(float x, float y) {
    return x >= textureX && y >= textureY && x < textureX + width && y < textureY + height;
  }

  @Override public String toString() { return getClass().getSimpleName() + "(" + assetPath + ")"; }
}
