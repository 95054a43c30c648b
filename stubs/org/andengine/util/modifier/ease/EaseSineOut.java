// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseSineOut (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public class EaseSineOut implements IEaseFunction {
  public static EaseSineOut getInstance() { return null; }
}
