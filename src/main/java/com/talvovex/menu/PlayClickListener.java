package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

/**
 * Slides the panels out, then switches scenes.
 */
class PlayClickListener implements OnClickListener {

	final MainMenuScene menu;

	PlayClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		// The argument order sets the stagger: help leaves first and play last.
		menu.slideOut(new PlayRunnable(this), menu.helpPanel,
				menu.bottomPanel, menu.optionsPanel, menu.playPanel);

	}

}
