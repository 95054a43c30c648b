// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.DelayModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
  public DelayModifier(float d) { }
  public DelayModifier(float d, IEntityModifier.IEntityModifierListener l) { }
}
