// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.SequenceEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers back to back; time left over when one ends goes on to the next in the same update.
 */
public class SequenceEntityModifier extends EntityModifier {
  private final IEntityModifier[] mModifiers;
  private int mCurrentIndex;

  public SequenceEntityModifier(IEntityModifier... m) { this(null, m); }
  /**
   * An empty array is accepted here; AndEngine throws IllegalArgumentException for it.
   */
  public SequenceEntityModifier(IEntityModifier.IEntityModifierListener l, IEntityModifier... m) { super(l); mModifiers = m; }

  public void reset() {
    super.reset();
    mCurrentIndex = 0;
    for (IEntityModifier m : mModifiers) m.reset();
  }

  protected float onManagedUpdate(float s, IEntity item) {
    float remaining = s;
    while (true) {
      if (mCurrentIndex >= mModifiers.length) {
        finish(item);
        break;
      }
      IEntityModifier current = mModifiers[mCurrentIndex];
      remaining -= current.onUpdate(remaining, item);
      if (!current.isFinished()) break;
      mCurrentIndex++;
      if (remaining <= 0 && mCurrentIndex < mModifiers.length) break;
    }
    return s - remaining;
  }
}
