/*
 * Particle initializer that gives each particle a fixed speed in a random direction. The base
 * class picks an angle in degrees between the two constructor bounds and passes it to
 * onInitializeParticle, which splits it into x and y velocity through cosine and sine. A speed of
 * 0 leaves particles where they spawn, as emitRing uses it.
 */
package com.talvovex.particles;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.BaseSingleValueParticleInitializer;

public class RadialVelocityParticleInitializer<T extends IEntity> extends
        BaseSingleValueParticleInitializer<T> {

    // ===========================================================
    // Fields
    // ===========================================================

    private float speed;

    // ===========================================================
    // Constructors
    // ===========================================================

    public RadialVelocityParticleInitializer(final float pSpeed,
            final float pFromAngle, final float pToAngle) {
        super(pFromAngle, pToAngle);
        this.speed = pSpeed;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onInitializeParticle(final Particle<T> pParticle,
            final float pAngle) {
        final float velocityX = this.speed * (float) Math.cos(Math.toRadians(pAngle));
        // The sine is negated so growing angles point upward on a y-down screen: with speed 300,
        // angle 90 gives (0, -300) and angle 0 gives (300, 0).
        final float velocityY = -this.speed * (float) Math.sin(Math.toRadians(pAngle));

        pParticle.getPhysicsHandler().setVelocity(velocityX, velocityY);
    }
}
