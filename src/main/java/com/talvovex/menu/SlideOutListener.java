/*
 * Hands control from HelpScene back to the main menu once the help panel layer has moved down to y
 * 480. The start callback is empty, so all the work happens when the move finishes.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class SlideOutListener implements IEntityModifierListener {
	// Reference to the active scene
	final HelpScene owner;

	SlideOutListener(HelpScene scene) {
		this.owner = scene;
	}

	public void onSlideOutStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
	}

	public void onSlideOutFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		// Closes the level scene, unlocks input, then slides the main menu's panels back in.
		SceneManager.closeChildScene(owner.parent);
		GameConstants.inputLock.locked = false;
		// No completion Runnable is passed here. The four panels are read straight from the
		// parent's fields.
		owner.parent.slideIn(null, owner.parent.bottomPanel, owner.parent.playPanel,
				owner.parent.recordsPanel, owner.parent.helpPanel);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onSlideOutFinished(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onSlideOutStarted(pModifier, pItem);
	}
}
