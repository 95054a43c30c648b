/*
 * Drives the game over score count-up, one short scale pulse at a time. Each pulse's start
 * advances GameOverScene.cur by the scene's increment, capped at the target, and shows it. Each
 * finish starts the next pulse through pulseEntity while cur is below the target, and checks
 * whether a coin threshold was reached. With animationMode set, the target and its full coin bonus
 * are shown at once instead.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

class ScoreCountListener implements IEntityModifierListener {
	final GameOverScene owner;

	private final float scoreTarget;
	private final IEntity entity;
	private final float increment;

	ScoreCountListener(GameOverScene scene, float target, IEntity e, float inc) {
		this.owner = scene;
		this.scoreTarget = target;
		this.entity = e;
		this.increment = inc;
	}

	public void tickScore(IModifier<IEntity> pModifier,
			IEntity enity) {
		if (!owner.animationMode) {
			// The last step stops at the target, since the step rarely divides it evenly.
			owner.cur = (int) Math.min(owner.cur + owner.increment, scoreTarget);
			owner.scoreText.setText("" + owner.cur);
			owner.scoreText.invalidateText();
		} else {
			owner.scoreText.setText("" + scoreTarget);
			owner.scoreText.invalidateText();

		}
	}

	public void checkBonusThreshold(IModifier<IEntity> pModifier,
			IEntity pItem) {
		if (!owner.animationMode) {
			if (owner.cur < scoreTarget) {
				// The inc stored here is only passed along. The step actually used is
				// owner.increment, which pulseEntity recomputes from the target.
				owner.pulseEntity(entity, scoreTarget, increment);
			}
			// award coins: every threshold reached, as submitScore counts them
			if (owner.cur >= GameConstants.pointsPerCoin * owner.coinThreshold) {
				// With pointsPerCoin at 100, cur 100 meets 100 × 1, so coinThreshold becomes 2 and
				// coins becomes (2 - 1) × 20 = 20.
				owner.coinThreshold = (int) (owner.cur / GameConstants.pointsPerCoin) + 1;
				owner.coins = (owner.coinThreshold - 1) * owner.coinBonusFactor;
				owner.showBonus(owner.bonusText, owner.coins);
			}
		} else {
			owner.showBonus(
					owner.bonusText,
					((int) (scoreTarget / GameConstants.pointsPerCoin))
							* owner.coinBonusFactor);
		}
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		checkBonusThreshold(pModifier,
				pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		tickScore(pModifier,
				pItem);
	}
}
