package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

/**
 * Slides the panels out with the play panel last, then opens the unlock scene.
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

		menu.slideOut(new PlayRunnable(this), menu.recordsPanel,
				menu.helpPanel, menu.bottomPanel, menu.playPanel);

	}

}
