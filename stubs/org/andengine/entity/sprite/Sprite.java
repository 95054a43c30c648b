// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.Sprite (plain, no drawing): only what the game calls.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
  public Sprite(float x, float y, ITextureRegion r, VertexBufferObjectManager v) { }
  public Sprite(float x, float y, float w, float h, ITextureRegion r, VertexBufferObjectManager v) { }
  public ITextureRegion getTextureRegion() { return null; }
  public void setFlippedHorizontal(boolean b) { }
  protected void onUpdateTextureCoordinates() { }
}
