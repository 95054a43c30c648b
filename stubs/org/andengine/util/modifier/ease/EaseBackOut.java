// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseBackOut (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
  public static EaseBackOut getInstance() { return null; }
}
