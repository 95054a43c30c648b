/*
 * Update-thread task posted by DetachOnFinish; it calls detachSelf on the sprite it was given.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.Sprite;

class DetachSpriteTask implements Runnable {
	final DetachOnFinish owner;
	private final Sprite sprite;

	DetachSpriteTask(DetachOnFinish owner, Sprite sprite) {
		this.owner = owner;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		sprite.detachSelf();
	}
}
