package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

/**
 * Ends the pickup drop: the ship stops eating them and those not eaten go back to their pool.
 */
class ReleaseTimerCallback implements ITimerCallback {
    final EffectBatchSpawner owner;

    ReleaseTimerCallback(final EffectBatchSpawner owner, final Entity entity) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // Cleared first, so no pickup can be eaten while the rest are being recycled.
        owner.owner.droppedPickupsActive = false;
        // Eaten pickups went back to the pool when collected.
        for (PickupItem item : owner.effects) {
            // collectable still true means the pickup was not eaten.
            if (item.collectable) {
                item.recycle();
            }
        }
    }
}
