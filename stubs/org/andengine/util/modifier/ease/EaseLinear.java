// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseLinear (plain, no drawing): no easing, the default of every modifier.
package org.andengine.util.modifier.ease;

public class EaseLinear implements IEaseFunction {
  private static EaseLinear INSTANCE;
  private EaseLinear() { }
  public static EaseLinear getInstance() { if (INSTANCE == null) INSTANCE = new EaseLinear(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    return t;
  }
}
