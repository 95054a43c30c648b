// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseSineInOut (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public class EaseSineInOut implements IEaseFunction {
  public static EaseSineInOut getInstance() { return null; }
}
