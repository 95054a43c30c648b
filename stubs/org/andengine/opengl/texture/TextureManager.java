// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.TextureManager (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture;

/** Textures go to no GPU, so there is nothing to manage. */
public class TextureManager {
}
