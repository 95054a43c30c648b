/*
 * One instance is attached to each panel's slide-in modifier. Each finish bumps the menu's shared
 * slideCounter, and only the finish that brings it to the number of panels runs the optional
 * follow-up, re-registers the menu's touch areas and clears the transition busy flag.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class PanelSlideInListener implements IEntityModifierListener {

	final MainMenuScene menu;
	private final Runnable callback;
	private final Sprite[] sprites;

	PanelSlideInListener(MainMenuScene menu, Runnable runnable,
			Sprite[] sprites) {
		this.menu = menu;
		this.callback = runnable;
		this.sprites = sprites;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		handleStart(pModifier, pItem);
	}

	public void handleStart(IModifier<IEntity> pModifier, IEntity pItem) {

	}

	public void handleFinish(IModifier<IEntity> pModifier, IEntity pItem) {

		menu.slideCounter++;

		// The constructor's slide-in passes null here, so at that point only touch registration
		// and the flag reset happen.
		if (callback != null && menu.slideCounter == sprites.length) {
			callback.run();
		}

		if (menu.slideCounter == sprites.length) {
			menu.registerTouchAreas();
			GameConstants.transitionState.busy = false;
		}

	}

}
