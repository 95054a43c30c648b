// Stand-in for AndEngine GLES2's org.andengine.input.touch.TouchEvent (plain, no drawing).
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * A touch in scene coordinates, wrapping the android MotionEvent it came from.
 */
public class TouchEvent {
  public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
  public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
  public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
  public static final int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;
  public static final int ACTION_UP = MotionEvent.ACTION_UP;

  private float mX, mY;
  private int mAction, mPointerID;
  private MotionEvent mMotionEvent;

  /**
   * Allocates a new event on every call, whereas AndEngine's TouchEvent takes one from a shared
   * pool that recycle() returns it to.
   */
  public static TouchEvent obtain(float pX, float pY, int pAction, int pPointerID, MotionEvent pMotionEvent) {
    TouchEvent e = new TouchEvent();
    e.set(pX, pY, pAction, pPointerID, pMotionEvent);
    return e;
  }

  public void set(float pX, float pY, int pAction, int pPointerID, MotionEvent pMotionEvent) {
    mX = pX;
    mY = pY;
    mAction = pAction;
    mPointerID = pPointerID;
    mMotionEvent = pMotionEvent;
  }

  public MotionEvent getMotionEvent() { return mMotionEvent; }
  public float getX() { return mX; }
  public float getY() { return mY; }
  public int getAction() { return mAction; }
  public int getPointerID() { return mPointerID; }
  public boolean isActionDown() { return mAction == ACTION_DOWN; }
  public boolean isActionMove() { return mAction == ACTION_MOVE; }
  public boolean isActionUp() { return mAction == ACTION_UP; }
  public boolean isActionCancel() { return mAction == ACTION_CANCEL; }
}
