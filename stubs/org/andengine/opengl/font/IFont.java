// Stand-in for AndEngine GLES2's org.andengine.opengl.font.IFont (plain, no drawing): only what the game calls.
package org.andengine.opengl.font;

public interface IFont {
}
