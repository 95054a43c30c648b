package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

/**
 * Puts the dropped pickups on the layer and lets the ship eat them from now on.
 */
class AttachChildrenTimerCallback implements ITimerCallback {
    final EffectBatchSpawner owner;
    private final Entity entity;

    AttachChildrenTimerCallback(final EffectBatchSpawner owner, final Entity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // owner.effects is read when the timer fires, not when this callback is made.
        for (PickupItem item : owner.effects) {
            // Pooled pickups may still be attached, so hasParent is checked first.
            if (!item.hasParent()) {
                entity.attachChild(item);
            }
            // Every pickup gets updates back, whether attached just now or already.
            item.setIgnoreUpdate(false);
        }
        // The ship checks droppedPickups only while droppedPickupsActive is set.
        owner.owner.droppedPickupsActive = true;
    }
}
