// Stand-in for the ad service: no ad network is asked; it records what the game asked for, and the
// main menu's banner is the game's own "more games" banner popup.
package com.talvovex.game;

import java.util.ArrayList;
import java.util.List;

import com.talvovex.popup.BannerPopup;

/**
 * The game's ads: a banner on the main menu and an interstitial shown by chance.
 */
public class AdManager {

	// The chance in percent of each interstitial asked for, in order
	public static final List<Integer> interstitialRequests = new ArrayList<Integer>();

	/**
	 * The popup is built on the UI thread, where Android dialogs must be created.
	 */
	public static void showBannerTask() {
		GameConstants.gameActivity.runOnUiThread(new BannerTask());
	}

	static class BannerTask implements Runnable {
		@Override
		public void run() {
			new BannerPopup(GameConstants.gameActivity).show();
		}
	}

	/**
	 * Only records the chance: nothing is shown, and the list gains one entry per call.
	 */
	public static void showRandomInterstitial(int chancePercent) {
		interstitialRequests.add(chancePercent);
	}
}
