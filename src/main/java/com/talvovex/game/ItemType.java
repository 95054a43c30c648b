/*
 * Six item constants, ITEM0 to ITEM5, with ordinals 0 to 5.
 */
package com.talvovex.game;

public enum ItemType {
	ITEM0, ITEM1, ITEM2, ITEM3, ITEM4, ITEM5
}
