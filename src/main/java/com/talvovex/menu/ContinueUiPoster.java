package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that sends the continue retry to the Android UI thread.
 */
class ContinueUiPoster implements Runnable {
	final ContinueDialog2 dialog;

	ContinueUiPoster(ContinueDialog2 continuedialog) {
		dialog = continuedialog;
	}

	@Override
	public void run() {
		GameConstants.gameActivity.runOnUiThread(new ContinueRunnable(this));
	}
}
