package com.talvovex.ui;

import org.andengine.entity.Entity;

import com.talvovex.game.GameConstants;

/**
 * Entity that shifts left at runSpeed per second while scrolling is false.
 */
public class ScrollingEntity extends Entity {
	private boolean scrolling = true;
	
	private float scrollSpeed = 0;
	
	public ScrollingEntity(boolean isScrolling) {
		this.scrolling = isScrolling;
	}
	
	public void setScrollSpeed(float pScrollSpeed) {
		scrollSpeed = pScrollSpeed;
	}
	
	public void setScrolling(boolean pIsScrolling) {
		this.scrolling = pIsScrolling;
	}
	
	public boolean isScrolling() {
		return this.scrolling;
	}
	
	public float getScrollSpeed() {
		return this.scrollSpeed;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!scrolling) {
			// A long frame is capped at GameConstants.maxFrameTime seconds, limiting how far one
			// step can jump.
			if (pSecondsElapsed > GameConstants.maxFrameTime) {
				setX( (getX() - GameConstants.runSpeed * GameConstants.maxFrameTime) );
			}
			else {
				setX( (getX() - GameConstants.runSpeed * pSecondsElapsed) );
			}
			// The new x is copied into GameConstants.frontLayerX each step.
			GameConstants.frontLayerX = getX();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
