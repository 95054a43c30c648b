/*
 * A per-panel finish listener for a slide-out: each finished panel increments the menu's
 * slideCounter, and the finish that brings it to the panel count runs the follow-up that opens the
 * next scene and clears the transition busy flag.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class PanelSlideOutListener implements IEntityModifierListener {

	final MainMenuScene menu;

	private final Runnable callback;
	private final Sprite[] sprites;

	PanelSlideOutListener(MainMenuScene menu, Runnable runnable,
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

		// The busy flag is cleared here only when a follow-up exists; each shown slideOut call
		// passes one.
		if (callback != null && menu.slideCounter == sprites.length) {
			callback.run();
			GameConstants.transitionState.busy = false;
		}

	}

}
