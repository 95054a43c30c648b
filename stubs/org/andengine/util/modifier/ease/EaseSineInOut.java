// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseSineInOut (plain, no drawing): Penner's sine-in-out curve.
package org.andengine.util.modifier.ease;

public class EaseSineInOut implements IEaseFunction {
  private static EaseSineInOut INSTANCE;
  private EaseSineInOut() { }
  public static EaseSineInOut getInstance() { if (INSTANCE == null) INSTANCE = new EaseSineInOut(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    return (float) (-0.5 * (Math.cos(Math.PI * t) - 1));
  }
}
