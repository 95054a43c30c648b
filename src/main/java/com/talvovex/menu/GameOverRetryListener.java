/*
 * Retry button on the game over panel. It clears isGameOver, closes the scene's prev child scene
 * and switches to a new UnlockScene. It passes a RetryTransitionTask, which adds pending coins and
 * opens the main menu.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class GameOverRetryListener implements ButtonSprite.OnClickListener {
	final GameOverScene owner;

	GameOverRetryListener(GameOverScene gos) {
		this.owner = gos;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		GameConstants.isGameOver = false;
		SceneManager.closeChildScene(owner.prev);
		SceneManager.switchScene(new UnlockScene(), new RetryTransitionTask(this));
	}
}
