// Stand-in for the app store's in-app billing service behind the game's PurchaseManager. No store
// can be reached here, so every purchase is answered unpaid; only a test's own call to setPaid
// may make it answer paid (no game code calls setPaid).
package standin;

public final class StoreBilling {

	private static boolean paid = false;

	private StoreBilling() {
	}

	/** For tests only: makes later purchases answer paid (true) or unpaid (false). */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	/** Asks the store for the product; returns true only if the store answers paid. */
	public static boolean purchase(String productId) {
		return paid;
	}
}
