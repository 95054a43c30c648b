/*
 * Five movement patterns; ordinals follow declaration order from NORMAL at 0.
 */
package com.talvovex.game;

public enum MovePattern {
	NORMAL, UP_START,UP_MEDIUM, DOWN, SHOT_GUN
}
