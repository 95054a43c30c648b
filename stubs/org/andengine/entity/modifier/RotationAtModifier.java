// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.RotationAtModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class RotationAtModifier extends RotationModifier {
  public RotationAtModifier(float d, float from, float to, float cx, float cy) { super(d, from, to); }
  public RotationAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l) { super(d, from, to); }
}
