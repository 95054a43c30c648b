// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.SequenceEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers back to back; time left over when one ends goes on to the next in the same update.
 */
public class SequenceEntityModifier extends EntityModifier {
  private final IEntityModifier[] mModifiers;
  private int mCurrentIndex;
  private float mSecondsElapsed;

  public SequenceEntityModifier(IEntityModifier... m) { this(null, m); }
  public SequenceEntityModifier(IEntityModifier.IEntityModifierListener l, IEntityModifier... m) { super(l); mModifiers = m; }

  public float getSecondsElapsed() { return mSecondsElapsed; }
  public float getDuration() {
    float d = 0;
    for (IEntityModifier m : mModifiers) d += m.getDuration();
    return d;
  }

  public void reset() {
    mStarted = mFinished = false;
    mCurrentIndex = 0;
    mSecondsElapsed = 0;
    for (IEntityModifier m : mModifiers) m.reset();
  }

  public float onUpdate(float s, IEntity item) {
    if (mFinished) return 0;
    if (!mStarted) {
      mStarted = true;
      onModifierStarted(item);
    }
    float remaining = s;
    while (!mFinished) {
      if (mCurrentIndex >= mModifiers.length) {
        mFinished = true;
        onModifierFinished(item);
        break;
      }
      IEntityModifier current = mModifiers[mCurrentIndex];
      remaining -= current.onUpdate(remaining, item);
      if (!current.isFinished()) break;
      mCurrentIndex++;
      if (remaining <= 0 && mCurrentIndex < mModifiers.length) break;
    }
    mSecondsElapsed += s - remaining;
    return s - remaining;
  }
}
