// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ScaleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class ScaleModifier extends EntityModifier {
  public ScaleModifier(float d, float from, float to) { }
  public ScaleModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { }
}
