// Stand-in for AndEngine GLES2's org.andengine.util.HorizontalAlign (plain, no drawing).
package org.andengine.util;

public enum HorizontalAlign {
  LEFT, CENTER, RIGHT;
}
