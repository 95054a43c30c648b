// Stand-in for AndEngine GLES2's org.andengine.util.modifier.ease.IEaseFunction (plain, no drawing): only what the game calls.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
}
