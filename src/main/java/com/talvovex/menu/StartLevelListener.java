/*
 * Start button of HelpScene. It plays the click sound and begins slideOut, which locks input,
 * clears touch areas and moves the panel layer down out of view.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.AudioManager;

class StartLevelListener implements ButtonSprite.OnClickListener {
	// Reference to the active scene
	final HelpScene owner;

	StartLevelListener(HelpScene lss) {
		this.owner = lss;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
		owner.slideOut();
	}
}
