/*
 * Handles a tap on the records button: it plays the click sound and slides the panels out with
 * recordsPanel, which holds the button, listed last so it is slowest; RecordsRunnable runs once
 * all four have finished.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class RecordsClickListener implements OnClickListener {

	final MainMenuScene menu;

	RecordsClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		menu.slideOut(new RecordsRunnable(this), menu.helpPanel,
				menu.bottomPanel, menu.playPanel, menu.recordsPanel);

	}

}
