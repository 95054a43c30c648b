/*
 * Timer callback that turns the scene's collectHits into bonus points and gauge fill, adds energy
 * too when gameOver is set, then resets the count.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BonusTimerCallback implements ITimerCallback {
	final GameScene owner;

	BonusTimerCallback(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		int score = 0;
		// Integer division pairs the hits: 7 hits give 5 * 3 = 15 points, and 1 hit gives 0.
		score = (5 * (owner.collectHits / 2));
		GameConstants.points = GameConstants.points + score;

		if (owner.gameOver) {
			// score / 10 is integer division, so 15 gives 1 before the speedFactor scaling.
			owner.updateGauge((int) ((score / 10) * owner.speedFactor));
			owner.player.addEnergy(score);
		} else {
			owner.updateGauge(score / 10);
		}

		if (owner.collectHits > 5)
			owner.showAlert("BONUS : " + String.valueOf(score));

		owner.collectHits = 0;
	}
}
