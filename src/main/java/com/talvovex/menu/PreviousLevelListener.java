package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.AudioManager;

/**
 * Previous-page arrow of HelpScene. It plays the click sound and decrements level_id, and
 * changeLevel wraps -1 to helpPageCount - 1, so with 4 pages it shows page 3.
 */
class PreviousLevelListener implements ButtonSprite.OnClickListener {
	// Reference to the active scene
	final HelpScene owner;

	PreviousLevelListener(HelpScene lss) {
		this.owner = lss;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
		owner.level_id--;
		owner.changeLevel();
	}
}
