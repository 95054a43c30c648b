/*
 * First purchase callback for item 0: it adds 70000 coins through the dialog, then runs
 * onShopClosed when one was given.
 */
package com.talvovex.menu;

class BuyLargePackRunnable implements Runnable {
	final BuyLargePackListener listener;

	BuyLargePackRunnable(BuyLargePackListener buylargepacklistener) {
		listener = buylargepacklistener;
	}

	@Override
	public void run() {
		listener.dialog.addCoins(70000);
		if (listener.dialog.onShopClosed != null)
			listener.dialog.onShopClosed.run();
	}
}
