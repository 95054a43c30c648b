// Stand-in for AndEngine GLES2's org.andengine.opengl.font.Font (plain, no drawing).
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Measures with an android Paint of the typeface and size (made through FontFactory); no glyph texture is built.
 * Where the Paint has no real metrics (Robolectric's legacy graphics: zero ascent/descent, one unit per character)
 * it estimates instead: line height ceil(1.2 * size), 0.6 * size per character.
 */
public class Font implements IFont {
  private final Paint mPaint = new Paint();
  private final float mSize, mLineHeight;
  private final boolean mPaintMeasures;

  Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
    mSize = pSize;
    mPaint.setTypeface(pTypeface);
    mPaint.setTextSize(pSize);
    mPaint.setAntiAlias(pAntiAlias);
    mPaint.setColor(pColor);
    Paint.FontMetrics m = mPaint.getFontMetrics();
    mPaintMeasures = m.ascent != 0 || m.descent != 0;
    mLineHeight = (float) Math.ceil(mPaintMeasures ? Math.abs(m.ascent) + Math.abs(m.descent) : 1.2f * pSize);
  }

  public float getLineHeight() { return mLineHeight; }
  /** Nothing to upload. */
  public void load() { }

  /** Width of one line of text. */
  float measureText(CharSequence pText) {
    return mPaintMeasures ? mPaint.measureText(pText, 0, pText.length()) : pText.length() * 0.6f * mSize;
  }
}
