/*
 * Fire-cycle timer callback. Each time it fires while the ship can fire, it updates the bonus
 * sprite, rewinds the ship's fire timer and schedules BonusSpriteHideCallback to hide the sprite
 * later.
 */
package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class RepeatTimerCallback implements ITimerCallback {
    final PlayerShip owner;

    RepeatTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // When canFire is false the whole cycle is skipped: no sprite update, no fire-timer reset
        // and no hide timer.
        if (owner.canFire) {
            owner.updateBonusSprite();
            owner.fireTimer.reset();
            // A fresh one-shot timer is registered each cycle, delayed by BONUS_SPRITE_TIME seconds.
            owner.registerUpdateHandler(new TimerHandler(owner.BONUS_SPRITE_TIME, new BonusSpriteHideCallback(this)));
        }
    }
}
