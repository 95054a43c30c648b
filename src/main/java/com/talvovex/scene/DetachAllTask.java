package com.talvovex.scene;

import org.andengine.entity.Entity;

/**
 * Removes each of the given entities from its parent when run on the update thread.
 */
class DetachAllTask implements Runnable {
	private final Entity[] entities;

	DetachAllTask(final Entity[] entities) {
		// The array is held as given, not copied, so later changes to it are seen by run.
		this.entities = entities;
	}

	@Override
	public void run() {
		// A null array or a null element throws NullPointerException.
		for (Entity entity : this.entities) {
			entity.detachSelf();
		}
	}
}
