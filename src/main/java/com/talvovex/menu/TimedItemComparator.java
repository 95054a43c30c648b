package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders timed items by x. The gap is cut to an int, so items less than one unit apart count as
 * equal.
 */
class TimedItemComparator implements Comparator {
	final GameScene owner;

	TimedItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(TimedItem first, TimedItem second) {
		float f = first.posX - second.posX;
		return (int) f;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((TimedItem) first,
				(TimedItem) second);
	}

}
