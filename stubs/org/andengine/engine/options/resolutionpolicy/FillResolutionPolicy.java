// Stand-in for AndEngine GLES2's org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy (plain, no drawing).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
