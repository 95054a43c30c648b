// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseBackIn (plain, no drawing): Penner's back-in curve (pulls back before starting).
package org.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {
  private static EaseBackIn INSTANCE;
  private EaseBackIn() { }
  public static EaseBackIn getInstance() { if (INSTANCE == null) INSTANCE = new EaseBackIn(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    return t * t * ((1.70158f + 1) * t - 1.70158f);
  }
}
