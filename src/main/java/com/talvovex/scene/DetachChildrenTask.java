package com.talvovex.scene;

import org.andengine.entity.Entity;

/**
 * Detaches all children of an {@link Entity}.
 */
class DetachChildrenTask implements Runnable {
	
    private final Entity entity;
	
    DetachChildrenTask(final Entity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		// Only the children are removed; the entity itself stays attached.
		this.entity.detachChildren();
	}	
};
