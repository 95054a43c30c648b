/*
 * Raw Comparator that casts both arguments to PositionedItem, so any other type throws
 * ClassCastException; Float.compare puts NaN after every number and -0.0 before 0.0.
 */
package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders items by x.
 */
class PositionedItemComparator implements Comparator {
	final GameScene owner;

	PositionedItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(PositionedItem first,
			PositionedItem second) {
		return Float.compare(first.posX, second.posX);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((PositionedItem) first,
				(PositionedItem) second);
	}

}
