package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

/**
 * Runs when a retry transition completes. It adds pending coins through
 * GameConstants.addPendingCoins, then switches to a fresh MainMenuScene with no completion task.
 */
class RetryTransitionTask implements Runnable {
	final GameOverRetryListener owner;

	RetryTransitionTask(GameOverRetryListener gorl) {
		this.owner = gorl;
	}

	@Override
	public void run() {
		GameConstants.addPendingCoins();
		// open main menu
		SceneManager.switchScene(new MainMenuScene(), null);
	}
}
