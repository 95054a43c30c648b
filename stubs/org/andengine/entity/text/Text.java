// Stand-in for AndEngine GLES2's org.andengine.entity.text.Text (plain, no drawing): only what the game calls.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
  public Text(float x, float y, IFont f, CharSequence t, VertexBufferObjectManager v) { }
  public Text(float x, float y, IFont f, CharSequence t, int n, VertexBufferObjectManager v) { }
  public Text(float x, float y, IFont f, CharSequence t, int n, TextOptions o, VertexBufferObjectManager v) { }
  public void setText(CharSequence t) { }
  public void invalidateText() { }
}
