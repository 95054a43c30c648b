// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ParallelEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers together and finishes with the longest.
 */
public class ParallelEntityModifier extends EntityModifier {
  private final IEntityModifier[] mModifiers;

  public ParallelEntityModifier(IEntityModifier... m) { this(null, m); }
  /**
   * An empty array is accepted here; AndEngine throws IllegalArgumentException for it.
   */
  public ParallelEntityModifier(IEntityModifier.IEntityModifierListener l, IEntityModifier... m) { super(l); mModifiers = m; }

  public void reset() {
    super.reset();
    for (IEntityModifier m : mModifiers) m.reset();
  }

  protected float onManagedUpdate(float s, IEntity item) {
    float used = 0;
    boolean allFinished = true;
    for (IEntityModifier m : mModifiers) {
      if (!m.isFinished()) used = Math.max(used, m.onUpdate(s, item));
      allFinished &= m.isFinished();
    }
    if (allFinished) finish(item);
    return used;
  }
}
