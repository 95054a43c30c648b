// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.SequenceEntityModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class SequenceEntityModifier extends EntityModifier {
  public SequenceEntityModifier(IEntityModifier... m) { }
}
