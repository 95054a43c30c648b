// Stand-in for AndEngine GLES2's org.andengine.engine.options.ScreenOrientation (plain, no drawing).
package org.andengine.engine.options;

public enum ScreenOrientation {
  LANDSCAPE_FIXED, LANDSCAPE_SENSOR, PORTRAIT_FIXED, PORTRAIT_SENSOR;
}
