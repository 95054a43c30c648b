/*
 * Disposes the collectible sprite held by its CollectibleDisposeListener, skipping a sprite that
 * is already disposed.
 */
package com.talvovex.menu;

class DisposeTask implements Runnable {
	final CollectibleDisposeListener owner;

	DisposeTask(CollectibleDisposeListener cdl) {
		this.owner = cdl;
	}

	@Override
	public void run() {
		if (!owner.sprite.isDisposed())
			owner.sprite.dispose();
	}
}
