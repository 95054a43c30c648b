/*
 * Eleven pickup constants; the first eight are numbered items, ordinals 0 to 7.
 */
package com.talvovex.game;

public enum PickupType {
	ITEM0, ITEM1, ITEM2, ITEM3,ITEM4,ITEM5, ITEM6,ITEM7,ITEM_CARROT_1,ITEM_CARROT_2,CHECK_POINT_COMBO_END
}
