// Stand-in for AndEngine GLES2's org.andengine.entity.text.Text (plain, no drawing).
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.FontUtils;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds at most maxChars characters (the initial text's length when not given; more throws, as in AndEngine). Its
 * size follows the font: the widest line wide, one line height per line high.
 */
public class Text extends RectangularShape {
  private final IFont mFont;
  private final int mCharactersMaximum;
  private CharSequence mText;

  public Text(float x, float y, IFont f, CharSequence t, VertexBufferObjectManager v) { this(x, y, f, t, t.length(), v); }
  public Text(float x, float y, IFont f, CharSequence t, int n, VertexBufferObjectManager v) { this(x, y, f, t, n, new TextOptions(), v); }
  public Text(float x, float y, IFont f, CharSequence t, int n, TextOptions o, VertexBufferObjectManager v) {
    super(x, y, 0, 0);
    mFont = f;
    mCharactersMaximum = n;
    setText(t);
    setRotationCenter(getWidth() / 2, getHeight() / 2);
    setScaleCenter(getWidth() / 2, getHeight() / 2);
  }

  public CharSequence getText() { return mText; }

  public void setText(CharSequence t) {
    if (t.length() > mCharactersMaximum) {
      throw new IllegalArgumentException("Characters: maximum: '" + mCharactersMaximum + "' required: '" + t.length() + "' for \"" + t + "\"");
    }
    mText = t;
    String[] lines = t.toString().split("\n", -1);
    float width = 0;
    for (String line : lines) width = Math.max(width, FontUtils.measureText(mFont, line));
    setWidth(width);
    setHeight(lines.length * mFont.getLineHeight());
  }

  /** Drawing only: the size already follows setText. */
  public void invalidateText() { }
}
