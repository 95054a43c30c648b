package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * One-shot callback that shows the bonus sprite after the delay set by the repeating fire cycle.
 */
class NestedTimerCallback implements ITimerCallback {
    final RepeatTimerCallback owner;

    NestedTimerCallback(final RepeatTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler1) {
        owner.owner.hideBonusSprite();
    }

}
