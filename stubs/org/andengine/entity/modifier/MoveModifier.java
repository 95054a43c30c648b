// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.MoveModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
  public MoveModifier(float d, float fx, float tx, float fy, float ty) { }
  public MoveModifier(float d, float fx, float tx, float fy, float ty, IEaseFunction e) { }
  public MoveModifier(float d, float fx, float tx, float fy, float ty, IEntityModifier.IEntityModifierListener l) { }
}
