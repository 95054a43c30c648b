package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders point items by x; the int cast makes gaps under one unit compare equal.
 */
class PointItemComparator implements Comparator {
	final GameScene owner;

	PointItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(PointItem first, PointItem second) {
		float f = first.posX - second.posX;
		return (int) f;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((PointItem) first,
				(PointItem) second);
	}

}
