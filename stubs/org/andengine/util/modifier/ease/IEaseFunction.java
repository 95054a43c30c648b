// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.IEaseFunction (plain, no drawing).
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
  /** Maps elapsed/duration (0..1) to the eased progress. */
  public float getPercentage(float pSecondsElapsed, float pDuration);
}
