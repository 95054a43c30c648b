/*
 * One-shot timer callback: when the timer fires it pulses the given black-hole area once, then
 * unregisters its own timer from the ship so the pulse does not repeat.
 */
package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BlackHoleTimerCallback implements ITimerCallback {
    final PlayerShip owner;
    private final BlackHoleArea task;

    BlackHoleTimerCallback(final PlayerShip owner, final BlackHoleArea task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        task.pulse();
        owner.unregisterUpdateHandler(paramTimerHandler);
    }

}
