/*
 * Second callback that BuyLargePackListener hands to PurchaseManager.purchaseItem for item 0;
 * running it shows a fixed error toast.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

class BuyLargePackErrorRunnable implements Runnable {
	final BuyLargePackListener listener;

	BuyLargePackErrorRunnable(BuyLargePackListener buylargepacklistener) {
		listener = buylargepacklistener;
	}

	@Override
	public void run() {
		GameConstants.showToast("ERROR PURCHARSE");
	}
}
