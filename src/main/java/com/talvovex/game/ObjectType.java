package com.talvovex.game;

/**
 * Enemy kinds, in the order of the map's "enemy" property 1 to 12.
 */
public enum ObjectType {
	/**
	 * Property value n maps to ordinal n - 1: 1 is DYNAMIC and 12 is ENEMY_CACTUS. Reordering
	 * these changes what every map spawns.
	 */
	DYNAMIC, STATIC, RUN, DOWNHAFT, UPDOWN, UPHAFE, DESTROY, ENEMY_BATMAN, ENEMY_FISH, ENEMY_BIRD, ENEMY_BEE, ENEMY_CACTUS
}
