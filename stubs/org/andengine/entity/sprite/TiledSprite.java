// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.TiledSprite (plain, no drawing).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite one tile big showing its current tile.
 */
public class TiledSprite extends Sprite {
  private int mCurrentTileIndex;

  public TiledSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }
  public TiledSprite(float x, float y, float w, float h, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, w, h, r, v); }

  public int getTileCount() { return ((ITiledTextureRegion) getTextureRegion()).getTileCount(); }
  public int getCurrentTileIndex() { return mCurrentTileIndex; }
  public void setCurrentTileIndex(int i) { mCurrentTileIndex = i; }
}
