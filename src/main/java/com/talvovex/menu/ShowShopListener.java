package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Close button handler for the shop; starts its slide-out.
 */
class ShowShopListener implements ButtonSprite.OnClickListener {
	final ShopDialog dialog;

	ShowShopListener(ShopDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		dialog.slideOut();
	}
}
