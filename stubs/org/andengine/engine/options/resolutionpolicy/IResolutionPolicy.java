// Stand-in for AndEngine GLES2's org.andengine.engine.options.resolutionpolicy.IResolutionPolicy (plain, no drawing).
package org.andengine.engine.options.resolutionpolicy;

/**
 * Nothing is drawn, so a policy is only recorded.
 */
public interface IResolutionPolicy {
}
