// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.MoveYModifier (plain, no drawing): setY from..to.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends DurationEntityModifier {
  private final float mFrom, mTo;

  public MoveYModifier(float d, float from, float to) { this(d, from, to, null, null); }
  public MoveYModifier(float d, float from, float to, IEaseFunction e) { this(d, from, to, null, e); }
  public MoveYModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { this(d, from, to, l, null); }
  public MoveYModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l, IEaseFunction e) { super(d, l, e); mFrom = from; mTo = to; }

  protected void onSetValue(IEntity item, float p) { item.setY(lerp(mFrom, mTo, p)); }
}
