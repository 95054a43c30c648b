/*
 * Runs once the panels have slid out and switches to a new UnlockScene, using switchScene rather
 * than opening a child of the menu.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class PlayRunnable implements Runnable {

	final PlayClickListener clickListener;

	PlayRunnable(PlayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		SceneManager.switchScene(new UnlockScene(), null);

	}

}
