// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.DelayModifier (plain, no drawing): only time passes (and its listener is called).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {
  public DelayModifier(float d) { this(d, null); }
  public DelayModifier(float d, IEntityModifier.IEntityModifierListener l) { super(d, l, null); }

  protected void onSetValue(IEntity item, float p) { }
}
