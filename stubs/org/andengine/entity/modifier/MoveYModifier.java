// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.MoveYModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends EntityModifier {
  public MoveYModifier(float d, float from, float to, IEaseFunction e) { }
  public MoveYModifier(float d, float from, float to) { }
  public MoveYModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l) { }
  public MoveYModifier(float d, float from, float to, IEntityModifier.IEntityModifierListener l, IEaseFunction e) { }
}
