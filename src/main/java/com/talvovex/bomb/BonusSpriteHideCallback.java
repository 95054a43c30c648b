package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * One-shot callback that flashes the bonus sprite away after the delay set by the fire cycle.
 */
class BonusSpriteHideCallback implements ITimerCallback {
    final RepeatTimerCallback owner;

    BonusSpriteHideCallback(final RepeatTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler1) {
        // Reaches the ship through the fire cycle's owner; the timer itself is not unregistered
        // here.
        owner.owner.hideBonusSprite();
    }

}
