/*
 * Plain holder of a position and an item type, with a reference to its scene;
 * PositionedItemComparator sorts it by posX.
 */
package com.talvovex.menu;

import com.talvovex.game.ItemType;

public class PositionedItem {
	public float posX = 0;
	public float posY = 0;
	public ItemType itemType;
	final GameScene owner;

	public PositionedItem(GameScene owner, float pX, float pY, ItemType pType) {
		super();
		this.owner = owner;
		posX = pX;
		posY = pY;
		itemType = pType;
	}

}
