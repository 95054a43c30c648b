package com.talvovex.ui;

import org.andengine.entity.Entity;

import com.talvovex.game.GameConstants;

/**
 * Entity that shifts left at runSpeed per second unless it is stopped.
 */
public class ScrollingEntity extends Entity {
	private boolean stopped = true;
	
	private float scrollSpeed = 0;
	
	public ScrollingEntity(boolean pStopped) {
		this.stopped = pStopped;
	}
	
	public void setScrollSpeed(float pScrollSpeed) {
		scrollSpeed = pScrollSpeed;
	}
	
	public void setStopped(boolean pStopped) {
		this.stopped = pStopped;
	}
	
	public boolean isStopped() {
		return this.stopped;
	}
	
	public float getScrollSpeed() {
		return this.scrollSpeed;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!stopped) {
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
