// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.ITexture (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture;

public interface ITexture {
}
