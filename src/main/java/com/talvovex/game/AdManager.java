// Stand-in for the ad service: no ad is loaded or shown; it only records what the game asked for.
package com.talvovex.game;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's ads: a banner on the main menu and an interstitial shown by chance.
 */
public class AdManager {

	// How often the banner was asked for
	public static int bannerRequests = 0;

	// The chance in percent of each interstitial asked for, in order
	public static final List<Integer> interstitialRequests = new ArrayList<Integer>();

	public static void showBannerTask() {
		bannerRequests++;
	}

	public static void showRandomInterstitial(int chancePercent) {
		interstitialRequests.add(chancePercent);
	}
}
