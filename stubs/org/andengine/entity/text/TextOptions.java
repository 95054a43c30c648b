// Stand-in for AndEngine GLES2's org.andengine.entity.text.TextOptions (plain, no drawing): only what the game calls.
package org.andengine.entity.text;

public class TextOptions {
  public TextOptions() { }
}
