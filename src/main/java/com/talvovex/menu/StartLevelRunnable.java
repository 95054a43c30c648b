/*
 * Loads the carrot map and then its objects into the game scene, and refreshes its back events
 * after both.
 */
package com.talvovex.menu;

class StartLevelRunnable implements Runnable {
	final GameScene scene;

	StartLevelRunnable(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.loadMap("carrot");
		scene.loadCarrotObjects();
		scene.refreshBackEvents();
	}
}
