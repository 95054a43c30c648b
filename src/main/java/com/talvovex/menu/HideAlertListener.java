/*
 * Modifier listener that hides the scene's alertText when the modifier finishes; its start does
 * nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class HideAlertListener implements IEntityModifierListener {
	final GameScene owner;

	HideAlertListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// Only visibility changes here; the text and any alpha the modifier left stay as they are.
		owner.alertText.setVisible(false);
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
