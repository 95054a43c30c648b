package com.talvovex.menu;

import com.talvovex.game.GameConstants;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

/**
 * Ends the pause: clears game over, sets runSpeed to minHeight and resumes the layers.
 */
class ResetStateListener implements IEntityModifierListener {
	final GameScene owner;

	ResetStateListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		GameConstants.isGameOver = false;
		GameConstants.runSpeed = GameConstants.minHeight;
		// Parallax speed is gunCharges times runSpeed over stageHeight; runSpeed must be set
		// before this line.
		owner.background
				.setParallaxChangePerSecond(GameConstants.gunCharges
						* GameConstants.runSpeed
						/ GameConstants.stageHeight);
		owner.readyBanner.setVisible(false);
		owner.setLayersPaused(false);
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
