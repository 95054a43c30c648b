// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.DurationEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A modifier running for a fixed time. First update: start value, then onModifierStarted; last: end value, then
 * onModifierFinished.
 */
public abstract class DurationEntityModifier extends EntityModifier {
  /** Tolerance so that e.g. 60 frames of 1/60 s finish a 1 s modifier despite float rounding. */
  private static final float EPSILON = 1e-4f;

  private final float mDuration;
  private final IEaseFunction mEaseFunction;
  private float mSecondsElapsed;

  public DurationEntityModifier(float d, IEntityModifier.IEntityModifierListener l, IEaseFunction e) {
    super(l);
    mDuration = d;
    mEaseFunction = e == null ? EaseLinear.getInstance() : e;
  }

  public void reset() { super.reset(); mSecondsElapsed = 0; }

  protected void onStart(IEntity item) { onSetValue(item, 0); }

  protected float onManagedUpdate(float s, IEntity item) {
    float used = Math.max(0, Math.min(s, mDuration - mSecondsElapsed));
    mSecondsElapsed += used;
    // AndEngine finishes only once the elapsed time reaches the duration, with no such tolerance.
    if (mDuration - mSecondsElapsed <= EPSILON) {
      onSetValue(item, 1);
      finish(item);
    } else {
      onSetValue(item, mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
    }
    return used;
  }

  /** Applies the value at eased progress p (exactly 0 at the start, exactly 1 at the end). */
  protected abstract void onSetValue(IEntity item, float p);

  protected static float lerp(float from, float to, float p) { return p == 1 ? to : from + (to - from) * p; }
}
