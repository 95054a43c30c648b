// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.AlphaModifier (plain, no drawing): alpha from..to.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends DurationEntityModifier {
  private final float mFrom, mTo;

  public AlphaModifier(float d, float from, float to) { this(d, from, to, null); }
  /**
   * No ease function can be passed here, so the fade is always linear.
   */
  public AlphaModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { super(d, l, null); mFrom = from; mTo = to; }

  protected void onSetValue(IEntity item, float p) { item.setAlpha(lerp(mFrom, mTo, p)); }
}
