/*
 * Continue button handler; onContinueClicked either buys the slot or, when coins fall short, opens
 * the shop.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

class ContinueClickListener implements ButtonSprite.OnClickListener {
	final SlotUnlockDialog dialog;

	ContinueClickListener(SlotUnlockDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		dialog.onContinueClicked();
	}
}
