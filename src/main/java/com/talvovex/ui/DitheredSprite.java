/*
 * Extends TouchableSprite, so it keeps the touch-down listener dispatch and also switches on GL
 * dithering in preDraw before the normal sprite drawing runs.
 */
package com.talvovex.ui;

import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class DitheredSprite extends TouchableSprite {
	
	/**
	 * Stretches the texture region to pWidth by pHeight.
	 */
	public DitheredSprite(final float pX,
		                   final float pY,
		                   final float pWidth,
		                   final float pHeight,
		                   final ITextureRegion pTextureRegion,
		                   final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	/**
	 * Takes its size from the texture region.
	 */
	public DitheredSprite(final float pX,
		                   final float pY,
		                   final ITextureRegion pTextureRegion,
		                   final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// This call must come before super.preDraw so that dithering is on before the superclass
		// prepares the draw. It changes the shared GLState, not a field of this sprite.
		pGLState.enableDither();
		super.preDraw(pGLState, pCamera);
	}
	
}
