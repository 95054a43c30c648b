/*
 * Opens a fixed web address in whatever app handles ACTION_VIEW for it, starting the intent from
 * the shared game activity; WebsiteClickListener runs this on the UI thread.
 */
package com.talvovex.menu;

import android.content.Intent;
import android.net.Uri;
import com.talvovex.game.GameConstants;

class WebsiteRunnable implements Runnable {

	final WebsiteClickListener clickListener;

	WebsiteRunnable(WebsiteClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://m.gamestudio.example/"));
		GameConstants.gameActivity.startActivity(browserIntent);

	}

}
