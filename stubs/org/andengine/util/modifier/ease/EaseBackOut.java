// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseBackOut (plain, no drawing): Penner's back-out curve (overshoots, then settles).
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
  private static EaseBackOut INSTANCE;
  private EaseBackOut() { }
  public static EaseBackOut getInstance() { if (INSTANCE == null) INSTANCE = new EaseBackOut(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    t = t - 1; return t * t * ((1.70158f + 1) * t + 1.70158f) + 1;
  }
}
