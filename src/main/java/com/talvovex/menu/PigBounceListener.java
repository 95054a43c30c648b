/*
 * Attached to the logo's slide-in move; when that move ends it sets the logo back to 500 ms per
 * frame, undoing the 150 ms frame time that showPigLogo sets for the trip.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class PigBounceListener implements IEntityModifierListener {

	final MainMenuScene menu;

	PigBounceListener(MainMenuScene menu) {
		this.menu = menu;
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

		menu.pigLogo.animate(500L);

	}

}
