/*
 * Second callback that BuyMediumPackListener hands to PurchaseManager.purchaseItem for item 1;
 * running it shows a fixed error toast.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

class BuyMediumPackErrorRunnable implements Runnable {
	final BuyMediumPackListener listener;

	BuyMediumPackErrorRunnable(BuyMediumPackListener buymediumpacklistener) {
		listener = buymediumpacklistener;
	}

	@Override
	public void run() {
		GameConstants.showToast("ERROR PURCHARSE");
	}
}
