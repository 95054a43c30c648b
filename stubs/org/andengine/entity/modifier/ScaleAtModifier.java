// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ScaleAtModifier (plain, no drawing): a ScaleModifier that also sets the scale centre.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleAtModifier extends ScaleModifier {
  private final float mCenterX, mCenterY;

  public ScaleAtModifier(float d, float from, float to, float cx, float cy) { this(d, from, to, from, to, cx, cy, null, null); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEaseFunction e) { this(d, from, to, from, to, cx, cy, null, e); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l) { this(d, from, to, from, to, cx, cy, l, null); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l, IEaseFunction e) { this(d, from, to, from, to, cx, cy, l, e); }
  public ScaleAtModifier(float d, float fx, float tx, float fy, float ty, float cx, float cy) { this(d, fx, tx, fy, ty, cx, cy, null, null); }
  public ScaleAtModifier(float d, float fx, float tx, float fy, float ty, float cx, float cy, IEntityModifier.IEntityModifierListener l, IEaseFunction e) {
    super(d, fx, tx, fy, ty, l, e);
    mCenterX = cx; mCenterY = cy;
  }

  protected void onSetValue(IEntity item, float p) {
    item.setScaleCenter(mCenterX, mCenterY);
    super.onSetValue(item, p);
  }
}
