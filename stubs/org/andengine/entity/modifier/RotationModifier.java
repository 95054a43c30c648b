// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.RotationModifier (plain, no drawing): setRotation from..to (degrees).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {
  private final float mFrom, mTo;

  public RotationModifier(float d, float from, float to) { this(d, from, to, null); }
  public RotationModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { super(d, l, null); mFrom = from; mTo = to; }

  protected void onSetValue(IEntity item, float p) { item.setRotation(lerp(mFrom, mTo, p)); }
}
