package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Freezes the ship and shows the popup at start, then eases the scale on finish.
 */
class SlowdownEndListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    SlowdownEndListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.applyScale(1.15F);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Velocity zero, alive false and the front layer stopped together keep the ship still and
        // out of play while the popup is up, and no checkpoint passes it unseen.
        owner.physicsHandler.setVelocity(0.0F, 0.0F);
        owner.physicsTarget.setPopupVisible(true);
        owner.alive = false;
        owner.gameScene.setStopped(true);
        // Scale goes to 1.2 at start and back down to 1.15 on finish.
        owner.applyScale(1.2F);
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
