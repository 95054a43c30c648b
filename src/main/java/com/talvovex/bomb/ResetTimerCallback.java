/*
 * Timer callback that ends a bouncing phase. It has the physics target recycle its entities,
 * starts the ship's speed sequence, then unregisters the ship's shotTimer, which
 * SpeedUpModifierListener registered with this callback.
 */
package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ResetTimerCallback implements ITimerCallback {
    final SpeedUpModifierListener owner;

    ResetTimerCallback(final SpeedUpModifierListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        owner.owner.physicsTarget.recycleEntities();
        owner.owner.startSpeedSequence();
        owner.owner.unregisterUpdateHandler(owner.owner.shotTimer);
    }

}
