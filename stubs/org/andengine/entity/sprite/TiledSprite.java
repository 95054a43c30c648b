// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.TiledSprite (plain, no drawing): only what the game calls.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
  public TiledSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }
  public TiledSprite(float x, float y, float w, float h, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, w, h, r, v); }
  public int getCurrentTileIndex() { return 0; }
  public void setCurrentTileIndex(int i) { }
}
