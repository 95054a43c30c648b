package com.talvovex.menu;

import android.content.Intent;
import android.net.Uri;
import com.talvovex.game.GameConstants;

/**
 * Opens the game's page in the app store. Must run on the UI thread; RateClickListener posts it
 * there.
 */
class RateRunnable implements Runnable {

	final RateClickListener clickListener;

	RateRunnable(RateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		// startActivity throws ActivityNotFoundException when no installed app handles the market:
		// scheme.
		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id="
						+ GameConstants.gameActivity.getPackageName()));
		GameConstants.gameActivity.startActivity(rateIntent);

	}

}
