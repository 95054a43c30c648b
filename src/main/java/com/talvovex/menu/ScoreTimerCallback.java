/*
 * Timer callback that turns comboBonus into comboBonus times energyMax points and adds them to the
 * gauge, and to energy when gameOver is set. It shows an alert above 5, adds comboBonus * 15
 * through addScore, then clears comboBonus.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ScoreTimerCallback implements ITimerCallback {
	final GameScene owner;

	ScoreTimerCallback(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		int score = owner.comboBonus * GameConstants.energyMax;
		GameConstants.points = GameConstants.points + score;

		if (owner.gameOver) {
			// With comboBonus 3 and an energyMax of 20, the score is 60, the gauge gets 6 before
			// scaling, and addScore gets 45.
			owner.updateGauge((int) ((score / 10) * owner.speedFactor));
			owner.player.addEnergy(score);
		} else {
			owner.updateGauge(score / 10);
		}

		if (owner.comboBonus > 5)
			owner.showAlert("BONUS : " + String.valueOf(score));

		owner.addScore(owner.comboBonus * 15);
		owner.comboBonus = 0;
	}
}
