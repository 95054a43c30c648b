/*
 * First purchase callback for item 2: it adds 10000 coins through the dialog, then runs
 * onShopClosed when one was given.
 */
package com.talvovex.menu;

class BuySmallPackRunnable implements Runnable {
	final BuySmallPackListener listener;

	BuySmallPackRunnable(BuySmallPackListener buysmallpacklistener) {
		listener = buysmallpacklistener;
	}

	@Override
	public void run() {
		listener.dialog.addCoins(10000);
		if (listener.dialog.onShopClosed != null)
			listener.dialog.onShopClosed.run();
	}
}
