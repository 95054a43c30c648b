package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Forwards a continue-button tap to the dialog's purchase check.
 */
class ContinueClickListener implements ButtonSprite.OnClickListener {
	final ContinueDialog2 dialog;

	ContinueClickListener(ContinueDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		dialog.onContinueClicked();
	}
}
