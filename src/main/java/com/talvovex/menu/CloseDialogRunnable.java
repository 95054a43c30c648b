package com.talvovex.menu;

/**
 * Close action stored in GameConstants.pendingAction.
 */
class CloseDialogRunnable implements Runnable {
	final ContinueDialog2 dialog;

	CloseDialogRunnable(ContinueDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.hideDialog();
	}
}
