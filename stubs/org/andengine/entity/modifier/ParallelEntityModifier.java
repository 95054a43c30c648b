// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ParallelEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers together and finishes with the longest.
 */
public class ParallelEntityModifier extends EntityModifier {
  private final IEntityModifier[] mModifiers;
  private float mSecondsElapsed;

  public ParallelEntityModifier(IEntityModifier... m) { this(null, m); }
  public ParallelEntityModifier(IEntityModifier.IEntityModifierListener l, IEntityModifier... m) { super(l); mModifiers = m; }

  public float getSecondsElapsed() { return mSecondsElapsed; }
  public float getDuration() {
    float d = 0;
    for (IEntityModifier m : mModifiers) d = Math.max(d, m.getDuration());
    return d;
  }

  public void reset() {
    mStarted = mFinished = false;
    mSecondsElapsed = 0;
    for (IEntityModifier m : mModifiers) m.reset();
  }

  public float onUpdate(float s, IEntity item) {
    if (mFinished) return 0;
    if (!mStarted) {
      mStarted = true;
      onModifierStarted(item);
    }
    float used = 0;
    boolean allFinished = true;
    for (IEntityModifier m : mModifiers) {
      if (!m.isFinished()) used = Math.max(used, m.onUpdate(s, item));
      allFinished &= m.isFinished();
    }
    mSecondsElapsed += used;
    if (allFinished) {
      mFinished = true;
      onModifierFinished(item);
    }
    return used;
  }
}
