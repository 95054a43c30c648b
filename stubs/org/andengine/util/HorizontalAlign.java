// Stand-in for AndEngine GLES2's org.andengine.util.HorizontalAlign (plain, no drawing): only what the game calls.
package org.andengine.util;

public enum HorizontalAlign {
  CENTER;
}
