// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseBackIn (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {
  public static EaseBackIn getInstance() { return null; }
}
