// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.EntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import java.util.ArrayList;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listeners, the finished flag and auto-unregistering, common to all entity modifiers.
 */
public abstract class EntityModifier implements IEntityModifier {
  private final ArrayList<IModifier.IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifier.IModifierListener<IEntity>>();
  private boolean mAutoUnregisterWhenFinished = true;
  protected boolean mStarted, mFinished;

  public EntityModifier() { }
  public EntityModifier(IEntityModifier.IEntityModifierListener l) { if (l != null) mModifierListeners.add(l); }

  public boolean isFinished() { return mFinished; }
  public boolean isAutoUnregisterWhenFinished() { return mAutoUnregisterWhenFinished; }
  public void setAutoUnregisterWhenFinished(boolean b) { mAutoUnregisterWhenFinished = b; }
  public void addModifierListener(IModifier.IModifierListener<IEntity> l) { mModifierListeners.add(l); }
  public boolean removeModifierListener(IModifier.IModifierListener<IEntity> l) { return mModifierListeners.remove(l); }

  @SuppressWarnings("unchecked")
  protected void onModifierStarted(IEntity item) {
    for (Object l : mModifierListeners.toArray()) ((IModifier.IModifierListener<IEntity>) l).onModifierStarted(this, item);
  }

  @SuppressWarnings("unchecked")
  protected void onModifierFinished(IEntity item) {
    for (Object l : mModifierListeners.toArray()) ((IModifier.IModifierListener<IEntity>) l).onModifierFinished(this, item);
  }
}
