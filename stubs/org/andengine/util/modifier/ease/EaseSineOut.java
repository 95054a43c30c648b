// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.EaseSineOut (plain, no drawing): Penner's sine-out curve.
package org.andengine.util.modifier.ease;

public class EaseSineOut implements IEaseFunction {
  private static EaseSineOut INSTANCE;
  private EaseSineOut() { }
  public static EaseSineOut getInstance() { if (INSTANCE == null) INSTANCE = new EaseSineOut(); return INSTANCE; }

  public float getPercentage(float pSecondsElapsed, float pDuration) {
    float t = pSecondsElapsed / pDuration;
    return (float) Math.sin(t * Math.PI / 2);
  }
}
