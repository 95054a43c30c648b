/*
 * Completes a HelpScene slide-in. When the move finishes, it registers the scene's buttons, runs
 * the optional completion Runnable, and only after both clears GameConstants.inputLock.locked. The
 * start callback does nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

class SlideInListener implements IEntityModifierListener {
	// Reference to the active scene
	final HelpScene owner;
	private final Runnable callback;

	SlideInListener(HelpScene lss, Runnable onCompletion) {
		this.owner = lss;
		this.callback = onCompletion;
	}

	public void onSlideInStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
	}

	public void onSlideInFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		// Buttons become touchable only after the panel has landed, which pairs with slideOut
		// clearing touch areas before it moves.
		owner.registerButtons();
		if (callback != null) {
			callback.run();
		}
		GameConstants.inputLock.locked = false;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onSlideInFinished(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onSlideInStarted(pModifier, pItem);
	}
}
