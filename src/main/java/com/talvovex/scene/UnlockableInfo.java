package com.talvovex.scene;

/**
 * A background or player that can be bought with coins; the price is its cost.
 */
public class UnlockableInfo {
	public int id;
	public String name;
	public int cost;
	public boolean unlocked;

	public UnlockableInfo(int id, String name, int cost, boolean unlocked) {
		this.id = id;
		this.name = name;
		this.cost = cost;
		this.unlocked = unlocked;
	}
}
