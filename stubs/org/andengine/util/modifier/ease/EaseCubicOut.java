// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseCubicOut (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
  public static EaseCubicOut getInstance() { return null; }
}
