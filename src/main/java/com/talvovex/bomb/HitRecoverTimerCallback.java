package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Ends the recovery after a hit: the ship can be hit again and the hit face flashes away.
 */
class HitRecoverTimerCallback implements ITimerCallback {
    final PlayerShip owner;

    HitRecoverTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // Only canMove is restored; enemyHitsEnabled, cleared by BlinkOutListener, is not touched
        // here.
        owner.canMove = true;
        owner.hideHazardSprite();
    }
}
