// Stand-in for AndEngine GLES2's org.andengine.util.color.Color (plain, no drawing): an RGBA colour of floats (unclamped).
package org.andengine.util.color;

public class Color {
  public static final Color WHITE = new Color(1, 1, 1);
  public static final Color BLACK = new Color(0, 0, 0);
  public static final Color RED = new Color(1, 0, 0);
  public static final Color YELLOW = new Color(1, 1, 0);
  public static final Color BLUE = new Color(0, 0, 1);
  public static final Color CYAN = new Color(0, 1, 1);

  /**
   * Only the four floats are kept; AndEngine's Color also keeps packed forms of them, which this
   * stub lacks.
   */
  private float mRed, mGreen, mBlue, mAlpha;

  public Color(float r, float g, float b) { this(r, g, b, 1); }
  public Color(float r, float g, float b, float a) { set(r, g, b, a); }
  public Color(Color c) { set(c); }

  public float getRed() { return mRed; }
  public float getGreen() { return mGreen; }
  public float getBlue() { return mBlue; }
  public float getAlpha() { return mAlpha; }
  public void setAlpha(float a) { mAlpha = a; }
  public void set(float r, float g, float b) { mRed = r; mGreen = g; mBlue = b; }
  public void set(float r, float g, float b, float a) { set(r, g, b); mAlpha = a; }
  public void set(Color c) { set(c.mRed, c.mGreen, c.mBlue, c.mAlpha); }
}
