/*
 * Next-page arrow of HelpScene. It plays the click sound and increments level_id, and changeLevel
 * wraps it, so the last page goes back to page 0.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.AudioManager;

class NextLevelListener implements ButtonSprite.OnClickListener {
	// Reference to the active scene
	final HelpScene owner;

	NextLevelListener(HelpScene lss) {
		this.owner = lss;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
		owner.level_id++;
		owner.changeLevel();
	}
}
