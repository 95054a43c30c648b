/*
 * Timer callback that ends a particle system's life: when its TimerHandler fires, it queues a
 * DetachParticleSystemRunnable on the engine's update thread and drops the timer from the system's
 * update handlers.
 */
package com.talvovex.particles;

import com.talvovex.game.GameConstants;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class ParticleDetachCallback implements ITimerCallback {

    // ===========================================================
    // Fields
    // ===========================================================

    private final SpriteParticleSystem particleSystem;

    // ===========================================================
    // Constructors
    // ===========================================================

    ParticleDetachCallback(final SpriteParticleSystem pPs) {
        this.particleSystem = pPs;

    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void onTimePassed(final TimerHandler pTimeHander) {

        // Run on update thread
        GameConstants.engine.runOnUpdateThread(new DetachParticleSystemRunnable(this,
                this.particleSystem));

        // The timer was registered on the particle system itself, so it is unregistered there; the
        // queued runnable runs on a later pass of the update thread.
        this.particleSystem.unregisterUpdateHandler(pTimeHander);

    }
}
