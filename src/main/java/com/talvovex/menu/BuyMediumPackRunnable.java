/*
 * First purchase callback for item 1: it adds 30000 coins through the dialog, then runs
 * onShopClosed when one was given.
 */
package com.talvovex.menu;

class BuyMediumPackRunnable implements Runnable {
	final BuyMediumPackListener listener;

	BuyMediumPackRunnable(BuyMediumPackListener buymediumpacklistener) {
		listener = buymediumpacklistener;
	}

	@Override
	public void run() {
		listener.dialog.addCoins(30000);
		if (listener.dialog.onShopClosed != null)
			listener.dialog.onShopClosed.run();
	}
}
