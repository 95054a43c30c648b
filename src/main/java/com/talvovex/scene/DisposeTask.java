package com.talvovex.scene;

import org.andengine.entity.IEntity;

/**
 * Disposes an {@link IEntity} when run.
 */
class DisposeTask implements Runnable {
	private final IEntity entity;
	
    DisposeTask(final IEntity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		//if entity hasn't already been disposed then dispose it now.
		if(!this.entity.isDisposed()) {
			this.entity.dispose();
		}
	}	
};
