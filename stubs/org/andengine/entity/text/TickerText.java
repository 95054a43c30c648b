// Stand-in for AndEngine GLES2's org.andengine.entity.text.TickerText (plain, no drawing).
package org.andengine.entity.text;

import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * Only its options are used by the game, so the text simply shows all of its characters.
 */
public class TickerText extends Text {
  public TickerText(float x, float y, IFont f, String t, TickerTextOptions o, VertexBufferObjectManager v) { super(x, y, f, t, t.length(), o, v); }

  public static class TickerTextOptions extends TextOptions {
    /**
     * cps is ignored here; AndEngine's ticker reveals the characters at this rate.
     */
    public TickerTextOptions(HorizontalAlign a, float cps) { super(a); }
  }
}
