// Stand-in for AndEngine GLES2's org.andengine.opengl.font.IFont (plain, no drawing).
package org.andengine.opengl.font;

public interface IFont {
  public float getLineHeight();
  public void load();
}
