/*
 * Raw Comparator that casts both arguments to TimedItem, so any other type throws
 * ClassCastException; Float.compare puts NaN after every number and -0.0 before 0.0.
 */
package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders timed items by x.
 */
class TimedItemComparator implements Comparator {
	final GameScene owner;

	TimedItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(TimedItem first, TimedItem second) {
		return Float.compare(first.posX, second.posX);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((TimedItem) first,
				(TimedItem) second);
	}

}
