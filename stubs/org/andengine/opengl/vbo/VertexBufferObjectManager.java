// Stand-in for AndEngine GLES2's org.andengine.opengl.vbo.VertexBufferObjectManager (plain, no drawing): only what the game calls.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
