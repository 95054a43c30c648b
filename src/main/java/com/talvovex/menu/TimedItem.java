/*
 * Plain holder of a position, a duration and a pickup type, with a reference to its scene;
 * TimedItemComparator sorts it by posX.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.PickupType;

public class TimedItem {
	public float posX = 0;
	public float posY = 0;
	/**
	 * The stageHeight default is always replaced by scheduledTime in the only constructor.
	 */
	public int duration = GameConstants.stageHeight;
	public PickupType pickupType;
	final GameScene owner;

	public TimedItem(GameScene owner, float pX, float pY, int scheduledTime,
			PickupType pickupType) {
		super();
		this.owner = owner;
		posX = pX;
		posY = pY;
		duration = scheduledTime;
		this.pickupType = pickupType;
	}
}
