package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Undoes the red hit tint with the colour saved when the body sprite was made.
 */
class ColorRestoreTimerCallback implements ITimerCallback {
    final PlayerShip owner;

    ColorRestoreTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // Restores the saved colour whatever the current one is, so any tint set after the hit is
        // lost too.
        owner.bodySprite.setColor(owner.tintColor);
    }
}
