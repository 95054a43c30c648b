/*
 * Modifier listener that acts when the go banner's modifier ends. It sets runSpeed to maxHeight,
 * sets the game-over flag, unfreezes the scene and hides goBanner. Its start does nothing.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class HideBannerListener implements IEntityModifierListener {
	final GameScene owner;

	HideBannerListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// runSpeed takes the value of maxHeight here; ResetStateListener later sets it to
		// minHeight.
		GameConstants.runSpeed = GameConstants.maxHeight;
		GameConstants.isGameOver = true;
		// This undoes the frozen flag that ShowPanelListener's start sets, while leaving
		// isGameOver true just as that start did.
		owner.frozen = false;
		owner.goBanner.setVisible(false);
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
