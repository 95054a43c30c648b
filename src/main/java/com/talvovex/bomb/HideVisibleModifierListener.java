/*
 * Modifier listener that hides the ship's tail sprite once its modifier finishes. The start event
 * does nothing, so the tail stays visible while the modifier runs. onModifierStarted and
 * onModifierFinished forward to handleStart and handleFinish.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class HideVisibleModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    HideVisibleModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.tailSprite.setVisible(false);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
		
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		handleStart(pModifier, pItem);
	}
}
