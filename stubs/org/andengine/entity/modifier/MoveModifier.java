// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.MoveModifier (plain, no drawing): setPosition from..to (GLES2 argument order: d, fromX, toX, fromY, toY).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
  private final float mFromX, mToX, mFromY, mToY;

  public MoveModifier(float d, float fx, float tx, float fy, float ty) { this(d, fx, tx, fy, ty, null, null); }
  public MoveModifier(float d, float fx, float tx, float fy, float ty, IEaseFunction e) { this(d, fx, tx, fy, ty, null, e); }
  public MoveModifier(float d, float fx, float tx, float fy, float ty, IEntityModifier.IEntityModifierListener l) { this(d, fx, tx, fy, ty, l, null); }
  public MoveModifier(float d, float fx, float tx, float fy, float ty, IEntityModifier.IEntityModifierListener l, IEaseFunction e) {
    super(d, l, e);
    mFromX = fx; mToX = tx; mFromY = fy; mToY = ty;
  }

  protected void onSetValue(IEntity item, float p) { item.setPosition(lerp(mFromX, mToX, p), lerp(mFromY, mToY, p)); }
}
