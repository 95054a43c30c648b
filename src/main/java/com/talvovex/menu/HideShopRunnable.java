/*
 * ShopDialog.initialize stores this as GameConstants.pendingAction; running it slides the shop
 * out.
 */
package com.talvovex.menu;

class HideShopRunnable implements Runnable {
	final ShopDialog dialog;

	HideShopRunnable(ShopDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.slideOut();
	}
}
