/*
 * Saves and reads the game's settings, scores, coins, unlock flags and tutorial flags as key-value
 * pairs in one private SharedPreferences file. Every accessor looks the file up through
 * GameConstants.gameActivity, so that field must be set before any call. Each setter commits
 * synchronously on the calling thread and drops the commit result. Flags kept per index build
 * their key from a prefix and the index.
 */
package com.talvovex.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved settings and progress, kept in the activity's shared preferences.
 */
public class GamePrefs {

	/**
	 * Values saved under this name are only found under it; renaming it starts every player from
	 * the defaults.
	 */
	private static final String PREFS_NAME = "game_prefs";

	/**
	 * The file is looked up on each call rather than cached; a null gameActivity throws a
	 * NullPointerException here.
	 */
	private static SharedPreferences prefs() {
		return GameConstants.gameActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	private static void putBoolean(String key, boolean value) {
		// commit() writes before returning, so the value is on disk when the setter ends; its
		// boolean success result is ignored.
		prefs().edit().putBoolean(key, value).commit();
	}

	// Scores and coins

	public static long getBestHighscore() {
		// Both highscores read as 0 until one is first saved.
		return prefs().getLong("best_highscore", 0);
	}

	public static void setBestHighscore(long score) {
		prefs().edit().putLong("best_highscore", score).commit();
	}

	public static long getLastHighscore() {
		return prefs().getLong("last_highscore", 0);
	}

	public static void setLastHighscore(long score) {
		prefs().edit().putLong("last_highscore", score).commit();
	}

	/**
	 * Coins are stored as a float; SharedPreferences throws ClassCastException if a key was
	 * written with another type, so "coins" must always be written with putFloat.
	 */
	public static float getCoinSave() {
		return prefs().getFloat("coins", 0);
	}

	public static void setCoinSave(float coins) {
		prefs().edit().putFloat("coins", coins).commit();
	}

	public static int getShareLinkFb() {
		return prefs().getInt("share_count", 0);
	}

	public static void setShareLinkFb(int count) {
		prefs().edit().putInt("share_count", count).commit();
	}

	// The price of the last bought item slot
	public static int getSlotMoney() {
		// Reads 400 until a price is first stored.
		return prefs().getInt("slot_money", 400);
	}

	public static void setSlotMoney(int money) {
		prefs().edit().putInt("slot_money", money).commit();
	}

	// Settings

	public static float getMusicVolume() {
		// Both volumes read as 1f until set; no range is checked on read or write.
		return prefs().getFloat("music_volume", 1f);
	}

	public static void setMusicVolume(float volume) {
		prefs().edit().putFloat("music_volume", volume).commit();
	}

	public static float getSoundVolume() {
		return prefs().getFloat("sound_volume", 1f);
	}

	public static void setSoundVolume(float volume) {
		prefs().edit().putFloat("sound_volume", volume).commit();
	}

	public static boolean isMusicEnabled() {
		return getBoolean("music_enabled", true);
	}

	public static void setMusicEnabled(boolean enabled) {
		putBoolean("music_enabled", enabled);
	}

	public static boolean isSoundEnabled() {
		return getBoolean("sound_enabled", true);
	}

	public static void setSoundEnabled(boolean enabled) {
		putBoolean("sound_enabled", enabled);
	}

	public static boolean isVibratorEnabled() {
		return getBoolean("vibrator_enabled", true);
	}

	public static void setVibratorEnabled(boolean enabled) {
		putBoolean("vibrator_enabled", enabled);
	}

	public static boolean isRandomGunEnabled() {
		return getBoolean("random_gun_enabled", true);
	}

	// Backgrounds, players, items and slots, by index

	public static boolean isBackgroundLocked(int id) {
		// The key joins the prefix and the index, e.g. id 3 gives "background_locked_3"; an index
		// never written reads as false.
		return getBoolean("background_locked_" + id, false);
	}

	public static void setBackgroundLocked(int id, boolean locked) {
		putBoolean("background_locked_" + id, locked);
	}

	public static boolean isPlayerLocked(int id) {
		return getBoolean("player_locked_" + id, false);
	}

	public static void setPlayerLocked(int id, boolean locked) {
		putBoolean("player_locked_" + id, locked);
	}

	public static boolean isItemLocked(int id) {
		return getBoolean("item_locked_" + id, false);
	}

	public static void setItemLocked(int id, boolean locked) {
		putBoolean("item_locked_" + id, locked);
	}

	public static boolean isSlotEnabled(int slot) {
		// Slots read as not enabled until set to true.
		return getBoolean("slot_enabled_" + slot, false);
	}

	public static void setSlotEnabled(int slot, boolean enabled) {
		putBoolean("slot_enabled_" + slot, enabled);
	}

	// First run and tutorials

	public static boolean isFirstLoad() {
		// Reads true until setFirstLoad(false) is stored.
		return getBoolean("first_load", true);
	}

	public static void setFirstLoad(boolean firstLoad) {
		putBoolean("first_load", firstLoad);
	}

	public static boolean isTutorialStory() {
		// Each tutorial flag here reads as true until set to false, except tutorial_finish, which
		// starts false.
		return getBoolean("tutorial_story", true);
	}

	public static void setTutorialStory(boolean show) {
		putBoolean("tutorial_story", show);
	}

	public static boolean isTutorialFinish() {
		return getBoolean("tutorial_finish", false);
	}

	public static void setTutorialFinish(boolean finished) {
		putBoolean("tutorial_finish", finished);
	}

	public static boolean isTutorialEnergy() {
		return getBoolean("tutorial_energy", true);
	}

	public static void setTutorialEnergy(boolean show) {
		putBoolean("tutorial_energy", show);
	}

	public static boolean isTutorialItemAnimation() {
		return getBoolean("tutorial_item_animation", true);
	}

	public static void setTutorialItemAnimation(boolean show) {
		putBoolean("tutorial_item_animation", show);
	}

	public static boolean isTutorialItemEnemy() {
		return getBoolean("tutorial_item_enemy", true);
	}

	public static void setTutorialItemEnemy(boolean show) {
		putBoolean("tutorial_item_enemy", show);
	}

	public static boolean isTutorialItemGift() {
		return getBoolean("tutorial_item_gift", true);
	}

	public static void setTutorialItemGift(boolean show) {
		putBoolean("tutorial_item_gift", show);
	}

	public static boolean isTutorialItemStatic() {
		return getBoolean("tutorial_item_static", true);
	}

	public static void setTutorialItemStatic(boolean show) {
		putBoolean("tutorial_item_static", show);
	}

	public static boolean isTutorialItemStrawberry() {
		return getBoolean("tutorial_item_strawberry", true);
	}

	public static void setTutorialItemStrawberry(boolean show) {
		putBoolean("tutorial_item_strawberry", show);
	}
}
