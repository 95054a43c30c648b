package com.talvovex.texture;

import com.talvovex.game.GameConstants;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The vertex buffer object manager that every sprite, text and shape is built with.
 */
public class BufferManager {

	public static VertexBufferObjectManager getVertexBufferObjectManager() {
		// GameConstants.gameActivity is read on every call, so this throws NullPointerException
		// until it is set.
		return GameConstants.gameActivity.getVertexBufferObjectManager();
	}
}
