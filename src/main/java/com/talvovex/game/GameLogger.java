package com.talvovex.game;

import android.util.Log;

/**
 * Writes the game's debug messages to the Android log.
 */
public class GameLogger {

	/**
	 * Every message shares this tag, so filter the log on "Game" to see them.
	 */
	private static final String TAG = "Game";

	public static void logDebug(String message) {
		// A null message (an exception without one) is logged as "null".
		Log.d(TAG, String.valueOf(message));
	}
}
