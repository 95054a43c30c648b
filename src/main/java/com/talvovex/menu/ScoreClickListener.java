/*
 * Handles a tap on the score button: it plays the click sound and asks the activity to show a
 * share dialog whose message embeds the best saved high score, passing a ShareRewardTask built on
 * this listener.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

class ScoreClickListener implements OnClickListener {

	final MainMenuScene menu;

	ScoreClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pX1, float pY1) {

		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

		GameConstants.gameActivity
				.showShareDialog(
						"You've got " + GamePrefs.getBestHighscore()
								+ " scores from Flying Pig",
						new ShareRewardTask(this));

	}

}
