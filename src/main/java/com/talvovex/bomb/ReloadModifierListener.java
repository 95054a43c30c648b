/*
 * Modifier listener that resets the ship's gun when its modifier finishes. The start event does
 * nothing, so the gun keeps its state for the whole run. owner.gunKind is read at finish time, not
 * when the listener is built.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ReloadModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    ReloadModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.resetGun(owner.gunKind);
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
