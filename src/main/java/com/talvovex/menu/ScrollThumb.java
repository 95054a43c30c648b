/*
 * Sprite that shows a moving window over a taller texture by shifting its texture region
 * vertically. It advances the window on each frame and follows drags. It shares two fields with
 * its CreditsScene: busy, set while a finger is down, which pauses the auto-scroll, and offsetY,
 * the last touch y.
 */
package com.talvovex.menu;

import com.talvovex.texture.BufferManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class ScrollThumb extends Sprite {
	final CreditsScene owner;
	/**
	 * Reset point, one window height above the texture's top.
	 */
	private float minOffset = 0;
	private float maxOffset = 0;
	/**
	 * Auto-scroll rate in texture units per second; at 60 fps each frame adds 0.5.
	 */
	private float scrollSpeed = 30;

	public ScrollThumb(CreditsScene scene, float x, float y, float size,
			float maxY, TextureRegion thumbTextureRegion) {
		super(x, y, thumbTextureRegion, BufferManager.getVertexBufferObjectManager());
		owner = scene;
		minOffset = -size;
		maxOffset = maxY;
		setScrollPosition(0.0f);
		setScrollSize(size);
	}

	public void setScrollPosition(float y) {
		// Texture coordinates must be refreshed after the region changes, or the sprite keeps
		// drawing the old window.
		getTextureRegion().setTexturePosition(0.0f, y);
		onUpdateTextureCoordinates();
	}

	public void setScrollSize(float size) {
		// Sprite height and region height are kept equal, so the texture maps 1:1 vertically.
		getTextureRegion().setTextureHeight(size);
		setHeight(size);
		onUpdateTextureCoordinates();
	}

	public void scrollByClamped(float offsetY) {
		// With size 100 and maxY 900, passing 900 jumps the window to -100.
		float newY = getTextureRegion().getTextureY() + offsetY;
		// Past either end the texture wraps back to the start
		if (newY > maxOffset || newY < minOffset) {
			newY = minOffset;
		}
		setScrollPosition(newY);
	}

	public void scrollBy(float delta) {
		// Not bounded; a drag can go past either end until the next auto step resets it.
		setScrollPosition(getTextureRegion().getTextureY() + delta);
	}

	@Override
	public boolean onAreaTouched(TouchEvent te, float touchX, float touchY) {
		if (te.isActionDown()) {
			owner.busy = true;
			owner.offsetY = te.getY();
		} else if (te.isActionMove()) {
			// Dragging up lowers y, which raises texture y, so the content moves with the finger.
			scrollBy(owner.offsetY - te.getY());
			owner.offsetY = te.getY();
		} else if (te.isActionUp()) {
			owner.busy = false;
		}
		// Always consumes the touch.
		return true;
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);
		// Auto-scroll only while no finger is down.
		if (!owner.busy) {
			scrollByClamped(secondsElapsed * scrollSpeed);
		}
	}

}
