package com.talvovex.menu;

import com.talvovex.game.ObjectType;

/**
 * An object position with a move pattern, which defaults to 1.
 */
public class WeightedItem {
	public float posX = 0;
	public float posY = 0;
	public int movePattern = 1;
	public ObjectType objectType;
	final GameScene owner;

	public WeightedItem(GameScene owner, float pX, float pY, int pWeight,
			ObjectType oType) {
		super();
		this.owner = owner;
		posX = pX;
		posY = pY;
		movePattern = pWeight;
		objectType = oType;
	}
}
