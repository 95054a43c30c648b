// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.RotationAtModifier (plain, no drawing): a RotationModifier that also sets the rotation centre.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationAtModifier extends RotationModifier {
  private final float mCenterX, mCenterY;

  public RotationAtModifier(float d, float from, float to, float cx, float cy) { this(d, from, to, cx, cy, null); }
  public RotationAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l) { super(d, from, to, l); mCenterX = cx; mCenterY = cy; }

  protected void onSetValue(IEntity item, float p) {
    item.setRotationCenter(mCenterX, mCenterY);
    super.onSetValue(item, p);
  }
}
