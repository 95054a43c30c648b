// Stand-in for AndEngine GLES2's org.andengine.opengl.util.GLState (plain, no drawing): only what the game calls.
package org.andengine.opengl.util;

public class GLState {
  /**
   * Changes nothing and always returns false, whereas AndEngine's version turns on GL dithering.
   */
  public boolean enableDither() { return false; }
}
