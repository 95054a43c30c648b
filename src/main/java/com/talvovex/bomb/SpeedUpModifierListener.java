/*
 * Modifier listener that starts the bouncing phase. On start it scales the ship to 1.15. On finish
 * it scales the ship to 1.2, puts it back into play, hides the popup and starts a one-shot
 * shotTimer. That timer's ResetTimerCallback later restarts the speed sequence.
 */
package com.talvovex.bomb;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SpeedUpModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    SpeedUpModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.applyScale(1.2F);
        owner.alive = true;
        owner.gameScene.setStopped(false);
        owner.physicsTarget.setPopupVisible(false);
        // The timer length comes from scoreTimerLength. ResetTimerCallback unregisters whatever
        // owner.shotTimer holds when it fires, which is this timer unless the field is replaced
        // first.
        owner.shotTimer = new TimerHandler(owner.scoreTimerLength, new ResetTimerCallback(this));
        owner.registerUpdateHandler(owner.shotTimer);
        // Set after the timer is registered; ResetTimerCallback ends the phase after
        // scoreTimerLength seconds.
        owner.isBouncing = true;
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.applyScale(1.15F);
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
