package com.talvovex.menu;

/**
 * Loads the next wave's map, then its level objects, and queues them for spawning.
 */
class RefreshScoreTask implements Runnable {
	final GameScene owner;

	RefreshScoreTask(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.loadMap(owner.nextWaveId());
		owner.loadLevelObjects();
		owner.advanceScroll();
	}
}
