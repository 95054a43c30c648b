// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.MoveXModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {
  public MoveXModifier(float d, float from, float to, IEaseFunction e) { }
  public MoveXModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { }
  public MoveXModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l, IEaseFunction e) { }
  public MoveXModifier(float d, float from, float to) { }
}
