/*
 * SlotUnlockDialog.initialize stores this as GameConstants.pendingAction; running it slides the
 * dialog out.
 */
package com.talvovex.menu;

class CloseDialogRunnable implements Runnable {
	final SlotUnlockDialog dialog;

	CloseDialogRunnable(SlotUnlockDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.hideDialog();
	}
}
