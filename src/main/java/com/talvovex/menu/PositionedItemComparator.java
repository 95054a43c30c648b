package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders items by x; gaps under one unit count as equal because of the int cast.
 */
class PositionedItemComparator implements Comparator {
	final GameScene owner;

	PositionedItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(PositionedItem first,
			PositionedItem second) {
		float f = first.posX - second.posX;
		return (int) f;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((PositionedItem) first,
				(PositionedItem) second);
	}

}
