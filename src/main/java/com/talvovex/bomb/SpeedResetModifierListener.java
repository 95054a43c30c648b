/*
 * Modifier listener that closes a special phase. On start it scales the ship to 1.1. On finish it
 * clears the bouncing, active, special-skill and shooting flags, resets the run speed and returns
 * the scale to 1.0. It also reverses what the slowdown listeners set, making the ship alive again,
 * restarting the scene and hiding the popup.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

class SpeedResetModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    SpeedResetModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.isBouncing = false;
        owner.active = false;
        owner.hasSpecialSkill = false;
        // Resets the run speed to the minHeight constant.
        GameConstants.runSpeed = GameConstants.minHeight;
        owner.isShooting = false;
        owner.applyScale(1.0F);
        owner.applyScale(1.0F);
        // alive, the stopped flag and the popup change together, mirroring the three steps the
        // slowdown listeners take on start.
        owner.alive = true;
        owner.gameScene.setStopped(false);
        owner.physicsTarget.setPopupVisible(false);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.applyScale(1.1F);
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
