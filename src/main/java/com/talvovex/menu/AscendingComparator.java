package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders WeightedItem values ascending by the truncated difference of their posX fields.
 */
class AscendingComparator implements Comparator {
	final GameScene scene;

	AscendingComparator(GameScene scene) {
		this.scene = scene;
	}

	public int compareByValue(WeightedItem o1, WeightedItem o2) {
		// The cast cuts off fractions, so values under 1 apart compare as equal: 2.7 and 2.1 give
		// 0.
		return (int) (o1.posX - o2.posX);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareByValue((WeightedItem) first, (WeightedItem) second);
	}
}
