/*
 * Modifier listener that hides the scene's notifyText when its modifier finishes; its start does
 * nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class HideSpriteListener implements IEntityModifierListener {
	final GameScene owner;

	HideSpriteListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// Hiding rather than detaching keeps notifyText attached to its parent, so only its
		// visibility changes.
		owner.notifyText.setVisible(false);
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
