package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Ends the faded phase by restoring enemy hits and full opacity once the modifier finishes.
 */
class ShowAlphaListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    ShowAlphaListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Enemy hits return only here, so they stay off if this modifier is cancelled before
        // finishing.
        owner.enemyHitsEnabled = true;
        owner.bodySprite.setAlpha(1.0F);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);
		
	}
}
