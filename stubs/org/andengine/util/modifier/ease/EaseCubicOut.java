// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseCubicOut (plain, no drawing): Penner's cubic-out curve.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
  private static EaseCubicOut INSTANCE;
  private EaseCubicOut() { }
  public static EaseCubicOut getInstance() { if (INSTANCE == null) INSTANCE = new EaseCubicOut(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    t = t - 1; return t * t * t + 1;
  }
}
