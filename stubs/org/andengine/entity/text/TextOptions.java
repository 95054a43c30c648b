// Stand-in for AndEngine GLES2's org.andengine.entity.text.TextOptions (plain, no drawing): the line alignment.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
  private final HorizontalAlign mHorizontalAlign;

  public TextOptions() { this(HorizontalAlign.LEFT); }
  public TextOptions(HorizontalAlign a) { mHorizontalAlign = a; }

  public HorizontalAlign getHorizontalAlign() { return mHorizontalAlign; }
}
