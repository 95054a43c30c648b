// Stand-in for AndEngine GLES2's org.andengine.util.color.Color (plain, no drawing): only what the game calls.
package org.andengine.util.color;

public class Color {
  public Color(Color c) { }
  public static final Color WHITE = null;
  public static final Color BLUE = null;
  public static final Color CYAN = null;
  public static final Color RED = null;
  public static final Color YELLOW = null;
}
