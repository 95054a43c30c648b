// Stand-in for AndEngine GLES2's org.andengine.opengl.font.FontUtils (plain, no drawing).
package org.andengine.opengl.font;

public class FontUtils {
  /** Width of one line of text in the font. */
  public static float measureText(IFont pFont, CharSequence pText) {
    // Only this stub's Font can be measured; any other IFont throws ClassCastException, unlike
    // AndEngine.
    return pText.length() == 0 ? 0 : ((Font) pFont).measureText(pText);
  }
}
