/*
 * Plain holder of a position, an integer value and a checkpoint type, with a reference to its
 * scene; PointItemComparator sorts it by posX.
 */
package com.talvovex.menu;

import com.talvovex.game.CheckPointType;

public class PointItem {
	public float posX = 0;
	public float posY = 0;
	public int value = 200;
	public CheckPointType sprite;
	final GameScene owner;

	public PointItem(GameScene owner, float pX, float pY, int pValue,
			CheckPointType itemSprite) {
		super();
		this.owner = owner;
		posX = pX;
		posY = pY;
		value = pValue;
		sprite = itemSprite;
	}
}
