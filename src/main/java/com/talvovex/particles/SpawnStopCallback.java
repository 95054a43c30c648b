/*
 * One-shot timer callback that switches off spawning for a particle system while particles already
 * alive keep moving. ParticleDetachCallback later removes the whole system.
 */
package com.talvovex.particles;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class SpawnStopCallback implements ITimerCallback {

    // ===========================================================
    // Fields
    // ===========================================================

    private final SpriteParticleSystem particleSystem;

    // ===========================================================
    // Constructors
    // ===========================================================

    SpawnStopCallback(final SpriteParticleSystem pPs) {
        this.particleSystem = pPs;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void onTimePassed(final TimerHandler pTimerHandler) {

        // Stop particle system from spawning new particles
        this.particleSystem.setParticlesSpawnEnabled(false);

        // Unregister this callback
        this.particleSystem.unregisterUpdateHandler(pTimerHandler);
    }
}
