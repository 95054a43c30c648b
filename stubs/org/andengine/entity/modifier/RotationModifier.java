// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.RotationModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class RotationModifier extends EntityModifier {
  public RotationModifier(float d, float from, float to) { }
}
