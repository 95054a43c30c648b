/*
 * Handles a tap on the website button: it plays the click sound and posts WebsiteRunnable to the
 * activity's UI thread through runOnUiThread, leaving the menu panels in place.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class WebsiteClickListener implements OnClickListener {

	final MainMenuScene menu;

	WebsiteClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		GameConstants.gameActivity.runOnUiThread(new WebsiteRunnable(this));

	}

}
