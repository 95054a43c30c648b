package com.talvovex.flyingPigActivity;

import standin.StoreBilling;

/**
 * In-app purchases: coin packs (index 0 large, 1 medium, 2 small) and the "save me" continue.
 * Runs onSuccess when the store answers paid, onError otherwise.
 */
public class PurchaseManager {

	/**
	 * Index matches purchaseItem: 0 large, 1 medium, 2 small. An index outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final String[] PACK_PRODUCTS = { "coins_large", "coins_medium", "coins_small" };
	static final String SAVE_ME_PRODUCT = "save_me";

	public static void purchaseItem(int index, Runnable onSuccess, Runnable onError) {
		purchase(PACK_PRODUCTS[index], onSuccess, onError);
	}

	public static void purchaseSaveMe(Runnable onSuccess, Runnable onError) {
		purchase(SAVE_ME_PRODUCT, onSuccess, onError);
	}

	private static void purchase(String productId, Runnable onSuccess, Runnable onError) {
		// StoreBilling.purchase returns before either callback runs, so exactly one callback runs
		// on the calling thread. Both callbacks must be non-null.
		if (StoreBilling.purchase(productId)) {
			onSuccess.run();
		} else {
			onError.run();
		}
	}
}
