package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;

/**
 * Stops effect music, halts the gun timer and resets the current gun.
 */
class ClearTimerCallback implements ITimerCallback {
    final PlayerShip owner;
    ClearTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
        // Unregisters the shared global gunTimer from this ship.
        owner.unregisterUpdateHandler(GameConstants.gunTimer);
        owner.resetGun(owner.gunKind);
    }
}
