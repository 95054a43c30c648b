/*
 * Second callback that BuySmallPackListener hands to PurchaseManager.purchaseItem for item 2;
 * running it shows a fixed error toast.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

class BuySmallPackErrorRunnable implements Runnable {
	final BuySmallPackListener listener;

	BuySmallPackErrorRunnable(BuySmallPackListener buysmallpacklistener) {
		listener = buysmallpacklistener;
	}

	@Override
	public void run() {
		GameConstants.showToast("ERROR PURCHARSE");
	}
}
