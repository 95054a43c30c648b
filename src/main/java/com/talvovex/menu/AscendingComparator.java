/*
 * A raw Comparator that casts both arguments to WeightedItem, so any other type throws
 * ClassCastException; Float.compare ranks NaN above every value.
 */
package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders WeightedItem values ascending by their posX fields.
 */
class AscendingComparator implements Comparator {
	final GameScene scene;

	AscendingComparator(GameScene scene) {
		this.scene = scene;
	}

	public int compareByValue(WeightedItem o1, WeightedItem o2) {
		return Float.compare(o1.posX, o2.posX);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareByValue((WeightedItem) first, (WeightedItem) second);
	}
}
