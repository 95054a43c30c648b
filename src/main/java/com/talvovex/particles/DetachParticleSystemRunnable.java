/*
 * Removes a finished particle system from the scene graph and frees it; ParticleDetachCallback
 * queues an instance on the engine's update thread once the detach timer fires.
 */
package com.talvovex.particles;

import org.andengine.entity.particle.SpriteParticleSystem;

class DetachParticleSystemRunnable implements Runnable {

    // ===========================================================
    // Fields
    // ===========================================================

    private final SpriteParticleSystem particleSystem;
    final ParticleDetachCallback owner;

    // ===========================================================
    // Constructors
    // ===========================================================

    DetachParticleSystemRunnable(final ParticleDetachCallback pParticleDetachCallback,
            final SpriteParticleSystem pPs) {
        this.owner = pParticleDetachCallback;
        this.particleSystem = pPs;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void run() {
        // Detaching comes before dispose so the system is out of its parent's child list before
        // its resources are released; both happen from the update-thread queue, not inside the
        // timer callback.
        this.particleSystem.detachSelf();
        this.particleSystem.dispose();
    }

}
