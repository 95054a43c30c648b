package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;

/**
 * Same steps as ThunderGunEndCallback: stop effect music, reset the gun, stop the gun timer.
 */
class VacuumGunEndCallback implements ITimerCallback {
    final PlayerShip owner;

    VacuumGunEndCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
    	AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
        // The gun is reset before the global gun timer is unregistered.
        owner.resetGun(owner.gunKind);
        // Removes GameConstants.gunTimer from the ship; the handler passed in is left alone unless
        // it is that same timer.
        owner.unregisterUpdateHandler(GameConstants.gunTimer);
    }
}
