/*
 * Raw Comparator that casts both arguments to PointItem, so any other type throws
 * ClassCastException; Float.compare puts NaN after every number and -0.0 before 0.0.
 */
package com.talvovex.menu;

import java.util.Comparator;

/**
 * Orders point items by x.
 */
class PointItemComparator implements Comparator {
	final GameScene owner;

	PointItemComparator(GameScene owner) {
		this.owner = owner;
	}

	public int compareX(PointItem first, PointItem second) {
		return Float.compare(first.posX, second.posX);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareX((PointItem) first,
				(PointItem) second);
	}

}
