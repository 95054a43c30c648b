/*
 * A TiledSprite that reports touch-downs to an OnTiledSpriteTouchListener, mirroring
 * TouchableSprite. The listener is called only on ACTION_DOWN, and only when a listener is set and
 * touch is enabled. Both checks run at dispatch time, so the setters can be called in any order.
 * Every touch action is reported as handled whether or not the listener ran.
 */
package com.talvovex.ui;

import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledTouchableSprite extends TiledSprite {
	public TiledTouchableSprite(final float pX, final float pY,
								           final float pWidth,
								           final float pHeight,
								           final ITiledTextureRegion pTiledTextureRegion,
								           final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		// Standard alpha blending: a pixel at alpha 0.25 adds 25% of its colour and keeps 75% of
		// the colour already drawn beneath it.
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	public TiledTouchableSprite(final float pX, final float pY,
								           final ITiledTextureRegion pTiledTextureRegion,
								           final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	private OnTiledSpriteTouchListener touchListener = null;
	/**
	 * Starts as true, so setting a listener is enough on its own; false suppresses calls but keeps
	 * the listener.
	 */
	private boolean touchEnabled = true;
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public void setTouchListener(OnTiledSpriteTouchListener listener) {
		this.touchListener = listener;
	}
	
	public void setTouchEnabled(boolean enabled) {
		this.touchEnabled = enabled;
	}
	
	public boolean isTouchEnabled() {
		return touchEnabled;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
								            final float pTouchAreaLocalX,
								            final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// A null listener and disabled touch are both silent no-ops, not errors.
			if (this.touchListener != null && this.touchEnabled) {
				touchListener.onTiledSpriteTouched(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		// Returned for every action, so the scene treats the touch as handled even when nothing
		// was dispatched.
		return true;
	}
	
}
