// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.LoopEntityModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class LoopEntityModifier extends EntityModifier {
  public LoopEntityModifier(IEntityModifier m) { }
  public LoopEntityModifier(IEntityModifier m, int c) { }
  public LoopEntityModifier(IEntityModifier m, int c, IEntityModifier.IEntityModifierListener l) { }
}
