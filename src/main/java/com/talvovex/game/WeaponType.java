/*
 * Nine weapon constants, ordinals running from NORMAL at 0 to PLAYER_COMBO at 8.
 */
package com.talvovex.game;

public enum WeaponType {
	NORMAL,FIRE, PLAYERGUN_AK79, PLAYERGUN_M80, PLAYERGUN_M90, PLAYERGUN_AK, PLAYER_LAZZER, PLAYER_THUNDER,PLAYER_COMBO
}
