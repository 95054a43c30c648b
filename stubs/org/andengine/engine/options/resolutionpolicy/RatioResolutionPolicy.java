// Stand-in for AndEngine GLES2's org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy (plain, no drawing).
package org.andengine.engine.options.resolutionpolicy;

/**
 * Nothing is drawn, so the ratio is not used.
 */
public class RatioResolutionPolicy implements IResolutionPolicy {
  public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) { }
  public RatioResolutionPolicy(float pRatio) { }
}
