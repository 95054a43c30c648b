package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that sends the continue retry to the engine's update thread.
 */
class ContinueUiPoster implements Runnable {
	final SlotUnlockDialog dialog;

	ContinueUiPoster(SlotUnlockDialog continuedialog) {
		dialog = continuedialog;
	}

	@Override
	public void run() {
		GameConstants.gameActivity.runOnUpdateThread(new ContinueRunnable(this));
	}
}
