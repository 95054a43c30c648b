package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;

/**
 * Stops effect music, resets the gun, then stops the global gun timer.
 */
class ThunderGunEndCallback implements ITimerCallback {
    final PlayerShip owner;

    ThunderGunEndCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
        // Here the gun is reset before the gun timer is removed.
        owner.resetGun(owner.gunKind);
        // Unregisters the shared GameConstants.gunTimer, not paramTimerHandler, so this callback's
        // own handler stays registered unless it is that timer.
        owner.unregisterUpdateHandler(GameConstants.gunTimer);
    }
}
