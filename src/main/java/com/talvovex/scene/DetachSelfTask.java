/*
 * Runnable that detaches the given entity from its parent when run, letting callers defer removal.
 */
package com.talvovex.scene;

import org.andengine.entity.Entity;

class DetachSelfTask implements Runnable {
	private final Entity entity;
	
	DetachSelfTask(final Entity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		this.entity.detachSelf();
	}	
};
