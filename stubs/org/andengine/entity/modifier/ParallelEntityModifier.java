// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ParallelEntityModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends EntityModifier {
  public ParallelEntityModifier(IEntityModifier... m) { }
}
