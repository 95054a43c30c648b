/*
 * Handles a tap on the help button: it plays the click sound and slides the panels out with
 * helpPanel, which holds the button, listed last so it is slowest, and then HelpRunnable opens the
 * help scene.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class HelpClickListener implements OnClickListener {

	final MainMenuScene menu;

	HelpClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		menu.slideOut(new HelpRunnable(this), menu.bottomPanel,
				menu.playPanel, menu.recordsPanel, menu.helpPanel);

	}

}
