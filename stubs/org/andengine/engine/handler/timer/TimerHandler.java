// Stand-in for AndEngine GLES2's org.andengine.engine.handler.timer.TimerHandler (plain, no drawing).
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * A one-shot timer (autoReset false) that calls back once when its time has passed and stays inert until reset().
 */
public class TimerHandler implements IUpdateHandler {
  /** Tolerance so that e.g. 60 frames of 1/60 s fire a 1 s timer despite float rounding. */
  static final float EPSILON = 1e-4f;

  private final float mTimerSeconds;
  private final ITimerCallback mCallback;
  private float mSecondsElapsed;
  private boolean mCallbackTriggered;

  public TimerHandler(float s, ITimerCallback c) { mTimerSeconds = s; mCallback = c; }

  public float getTimerSeconds() { return mTimerSeconds; }
  public float getTimerSecondsElapsed() { return mSecondsElapsed; }

  public void reset() { mCallbackTriggered = false; mSecondsElapsed = 0; }

  public void onUpdate(float s) {
    if (mCallbackTriggered) return;
    mSecondsElapsed += s;
    // AndEngine fires only at elapsed >= seconds, with no EPSILON.
    if (mSecondsElapsed >= mTimerSeconds - EPSILON) {
      mCallbackTriggered = true;
      mCallback.onTimePassed(this);
    }
  }
}
