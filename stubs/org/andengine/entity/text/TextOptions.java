// Stand-in for AndEngine GLES2's org.andengine.entity.text.TextOptions (plain, no drawing): the line alignment.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/** Nothing is drawn, so the alignment is not kept. */
public class TextOptions {
  public TextOptions() { }
  public TextOptions(HorizontalAlign a) { }
}
