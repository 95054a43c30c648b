/*
 * A sprite that passes each touch-down on its area to an OnSpriteTouchListener, along with the
 * sprite and the area-local coordinates. The listener runs only when one is set and touchEnabled
 * is true, and both are read at the moment of the touch. The constructors enable source-alpha
 * blending. DitheredSprite builds on this class and inherits the dispatch.
 */
package com.talvovex.ui;

import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TouchableSprite extends Sprite {
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	/** Listen to user touch event */
	private OnSpriteTouchListener touchListener = null;
	
	/** User control touch events by set this true of false */
	private boolean touchEnabled = true;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public TouchableSprite(final float pX, final float pY,
								           final float pWidth,
								           final float pHeight,
								           final ITextureRegion pTextureRegion,
								           final VertexBufferObjectManager pVertexBufferObjectManager) {
		// The width and height override the texture region's own size and stretch the region to
		// fit.
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	public TouchableSprite(final float pX, final float pY,
								           final ITextureRegion pTextureRegion,
								           final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Sized from the texture region.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	/**
	 * Set listener for events
	 * 
	 * @param listener
	 */
	public void setTouchListener(OnSpriteTouchListener listener) {
		// Replaces any earlier listener, since only one is kept; null stops dispatch.
		this.touchListener = listener;
	}
	
	public void setTouchEnabled(boolean enabled) {
		// Checked on each touch-down, so a change applies to the next press without registering
		// the area again.
		this.touchEnabled = enabled;
	}
	
	public boolean isTouchEnabled() {
		return touchEnabled;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Move and up events are ignored, so a press triggers the listener once even if the finger
		// slides.
		if (pSceneTouchEvent.isActionDown()) {
			if (this.touchListener != null && this.touchEnabled) {
				touchListener.onSpriteTouched(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		// Returns true for every action, so the scene treats the touch as handled even when touch
		// is disabled.
		return true;
	}
	
}
