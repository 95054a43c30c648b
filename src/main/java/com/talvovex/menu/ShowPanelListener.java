/*
 * Modifier listener for the go banner's appearance. At the start it sets the game-over flag,
 * freezes the scene, stores the saved coin count as baseScore, shows the background, posts to the
 * UI and shows goBanner. At the end it emits sparks from the banner. HideBannerListener is the
 * counterpart: it clears frozen and hides goBanner.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.particles.ParticleEffects;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class ShowPanelListener implements IEntityModifierListener {
	final GameScene owner;

	ShowPanelListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		GameConstants.isGameOver = true;
		owner.frozen = true;
		// The cast to int drops any fractional part of the saved coin value.
		owner.baseScore = (int) GamePrefs.getCoinSave();
		owner.showBackground();
		owner.postToUi();
		owner.goBanner.setVisible(true);
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		ParticleEffects.emitSparks(owner.goBanner, owner.goBanner.getWidth() / 2.0F,
				owner.goBanner.getHeight(), owner.goBanner.getWidth() * 2.0F,
				owner.goBanner.getWidth() * 2.0F);
	}

	@Override
	public void onModifierFinished(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleEnd(modifier, item);

	}

	@Override
	public void onModifierStarted(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleStart(modifier, item);

	}

}
