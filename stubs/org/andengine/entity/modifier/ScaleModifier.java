// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ScaleModifier (plain, no drawing): setScale from..to (both axes, or x and y apart).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier {
  private final float mFromX, mToX, mFromY, mToY;

  public ScaleModifier(float d, float from, float to) { this(d, from, to, from, to, null, null); }
  public ScaleModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { this(d, from, to, from, to, l, null); }
  public ScaleModifier(float d, float fx, float tx, float fy, float ty, IEntityModifier.IEntityModifierListener l, IEaseFunction e) {
    super(d, l, e);
    mFromX = fx; mToX = tx; mFromY = fy; mToY = ty;
  }

  protected void onSetValue(IEntity item, float p) { item.setScale(lerp(mFromX, mToX, p), lerp(mFromY, mToY, p)); }
}
