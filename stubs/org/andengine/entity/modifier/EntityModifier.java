// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.EntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * The listener, the started/finished flags and auto-unregistering, common to all entity modifiers. The first update
 * calls onStart, then the listener's onModifierStarted; a finished modifier does nothing more until reset.
 */
public abstract class EntityModifier implements IEntityModifier {
  /**
   * Here a single listener is fixed at construction; AndEngine's modifiers keep a list that
   * addModifierListener extends.
   */
  private final IEntityModifier.IEntityModifierListener mModifierListener;
  private boolean mAutoUnregisterWhenFinished = true;
  private boolean mStarted, mFinished;

  public EntityModifier(IEntityModifier.IEntityModifierListener l) { mModifierListener = l; }

  public boolean isFinished() { return mFinished; }
  public boolean isAutoUnregisterWhenFinished() { return mAutoUnregisterWhenFinished; }
  public void setAutoUnregisterWhenFinished(boolean b) { mAutoUnregisterWhenFinished = b; }

  /** Subclasses with state of their own extend this (super.reset() first). */
  public void reset() { mStarted = mFinished = false; }

  public final float onUpdate(float s, IEntity item) {
    if (mFinished) return 0;
    if (!mStarted) {
      mStarted = true;
      onStart(item);
      if (mModifierListener != null) mModifierListener.onModifierStarted(this, item);
    }
    return onManagedUpdate(s, item);
  }

  /** Before the listener's onModifierStarted on the first update. */
  protected void onStart(IEntity item) { }

  /** Advances a started, unfinished modifier (calling finish once done); returns the seconds used. */
  protected abstract float onManagedUpdate(float s, IEntity item);

  /** Marks it finished, then calls the listener's onModifierFinished. */
  protected final void finish(IEntity item) {
    mFinished = true;
    if (mModifierListener != null) mModifierListener.onModifierFinished(this, item);
  }
}
