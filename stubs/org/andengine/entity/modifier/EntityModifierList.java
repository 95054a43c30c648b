// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.EntityModifierList (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.list.SmartList;

/**
 * An entity's modifiers, run last-registered first; finished ones are dropped when they auto-unregister.
 */
public class EntityModifierList extends SmartList<IEntityModifier> {
  private final IEntity mTarget;

  public EntityModifierList(IEntity pTarget) { mTarget = pTarget; }

  public void onUpdate(float s) {
    if (isEmpty()) return;
    Object[] modifiers = toArray();
    for (int i = modifiers.length - 1; i >= 0; i--) {
      IEntityModifier m = (IEntityModifier) modifiers[i];
      if (!((i < size() && get(i) == m) || contains(m))) continue; // removed meanwhile
      m.onUpdate(s, mTarget);
      if (m.isFinished() && m.isAutoUnregisterWhenFinished()) remove(m);
    }
  }

  public void reset() {
    for (Object m : toArray()) ((IEntityModifier) m).reset();
  }
}
