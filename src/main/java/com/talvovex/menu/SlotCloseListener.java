package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Close button handler; starts the dialog's slide-out animation.
 */
class SlotCloseListener implements ButtonSprite.OnClickListener {
	final SlotUnlockDialog dialog;

	SlotCloseListener(SlotUnlockDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		// No click sound here, unlike the other close buttons; hideDialog also clears touch areas.
		dialog.hideDialog();
	}
}
