package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;

/**
 * Stops effect music, halts the spawn timer and resets the current gun.
 */
class ClearTimerCallback implements ITimerCallback {
    final PlayerShip owner;
    ClearTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
        // Unregisters the shared global spawnTimer from this ship.
        owner.unregisterUpdateHandler(GameConstants.spawnTimer);
        owner.resetGun(owner.gunKind);
    }
}
