/*
 * Runnable that, when run, opens a new InGameMenuScene over its GameScene via
 * SceneManager.openChildScene.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class ShowDialogTask implements Runnable {
	final GameScene owner;

	ShowDialogTask(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		SceneManager.openChildScene(owner, new InGameMenuScene(
				owner));
	}
}
