package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Freezes the ship and shows the popup at start, then scales up further on finish.
 */
class SlowdownModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    SlowdownModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.applyScale(1.1F);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Velocity is zeroed, alive cleared and the front layer stopped together so the ship
        // neither moves nor counts as alive during the popup, and no checkpoint passes it unseen.
        owner.physicsHandler.setVelocity(0.0F, 0.0F);
        owner.physicsTarget.setPopupVisible(true);
        owner.alive = false;
        owner.gameScene.setStopped(true);
        // Scale steps from 1.05 at start to 1.1 at finish.
        owner.applyScale(1.05F);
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
