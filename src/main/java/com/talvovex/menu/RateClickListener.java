/*
 * Handles a tap on the rate button: it plays the click sound and hands RateRunnable to the
 * activity's runOnUiThread, so that work runs on Android's UI thread; the panels do not slide.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class RateClickListener implements OnClickListener {

	final MainMenuScene menu;

	RateClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		GameConstants.gameActivity.runOnUiThread(new RateRunnable(this));

	}

}
