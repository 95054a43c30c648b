// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.AlphaModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class AlphaModifier extends EntityModifier {
  public AlphaModifier(float d, float from, float to) { }
  public AlphaModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { }
}
