/*
 * Handles a tap on the credits button: after the click sound it slides the four menu panels out,
 * listing bottomPanel (which holds this button) last so it leaves last, and then CreditsRunnable
 * opens the credits scene.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class CreditsClickListener implements OnClickListener {

	final MainMenuScene menu;

	CreditsClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		menu.slideOut(new CreditsRunnable(this), menu.recordsPanel,
				menu.playPanel, menu.helpPanel, menu.bottomPanel);

	}

}
