// Stand-in for AndEngine GLES2's org.andengine.input.touch.TouchEvent (plain, no drawing): only what the game calls.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
  public MotionEvent getMotionEvent() { return null; }
  public float getX() { return 0; }
  public float getY() { return 0; }
  public boolean isActionDown() { return false; }
  public boolean isActionMove() { return false; }
  public boolean isActionUp() { return false; }
}
