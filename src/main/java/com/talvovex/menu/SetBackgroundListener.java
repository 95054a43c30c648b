/*
 * Modifier listener that installs the scene's background and hides fadeRect when the fade ends;
 * its start does nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class SetBackgroundListener implements IEntityModifierListener {
	final GameScene owner;

	SetBackgroundListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// The background is set before fadeRect is hidden, so the new background is already in
		// place when the overlay goes away.
		owner.setBackground(owner.background);
		owner.fadeRect.setVisible(false);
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
