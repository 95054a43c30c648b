package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class GameOverMenuListener implements ButtonSprite.OnClickListener {
	// Reference to the active scene
	final GameOverScene owner;

	GameOverMenuListener(GameOverScene gos) {
		this.owner = gos;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Reset before closing, so the game scene no longer treats the run as over.
		GameConstants.isGameOver = false;
		// close the game over scene
		SceneManager.closeChildScene(owner.prev);
		// return to the main menu
		SceneManager.switchScene(new MainMenuScene(), null);
	}
}
