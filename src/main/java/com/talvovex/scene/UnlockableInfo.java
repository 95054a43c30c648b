package com.talvovex.scene;

/**
 * A background or player that can be bought with coins; the price is its cost. Only the price is
 * read back, so the id, name and unlocked flag it is built with are not kept.
 */
public class UnlockableInfo {
	public int cost;

	/**
	 * cost is kept as given; zero or a negative price is not rejected.
	 */
	public UnlockableInfo(int id, String name, int cost, boolean unlocked) {
		this.cost = cost;
	}
}
