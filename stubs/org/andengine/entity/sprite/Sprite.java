// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.Sprite (plain, no drawing).
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A shape showing a texture region, sized from the region unless a size is given.
 */
public class Sprite extends RectangularShape {
  private final ITextureRegion mTextureRegion;

  public Sprite(float x, float y, ITextureRegion r, VertexBufferObjectManager v) { this(x, y, r.getWidth(), r.getHeight(), r, v); }
  public Sprite(float x, float y, float w, float h, ITextureRegion r, VertexBufferObjectManager v) { super(x, y, w, h); mTextureRegion = r; }

  public ITextureRegion getTextureRegion() { return mTextureRegion; }
  /** Drawing only. */
  public void setFlippedHorizontal(boolean b) { }

  /** Takes up a changed region window (drawing only: as in AndEngine the sprite's own size does not change). */
  protected void onUpdateTextureCoordinates() { }
}
