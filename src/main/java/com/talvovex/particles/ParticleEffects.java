/*
 * Builds one-off visual effects from AndEngine particle systems, plus two looping decorative
 * sprites. Each emit method makes a SpriteParticleSystem around a rectangular emitter centred on
 * (pX, pY). It adds initializers that fix a particle's state at birth and modifiers that change it
 * as it ages, then hands the system to scheduleParticleStop and attaches it to pEntity. That
 * schedule puts two timers on the system itself: the first stops spawning, the second detaches and
 * disposes it, so a caller never cleans up. Textures and the engine come from the shared
 * GameConstants state, and vertex buffers from BufferManager.
 */
package com.talvovex.particles;

import android.opengl.GLES20;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.Sprite;

public class ParticleEffects {

    /**
     * Centres the sprite on (pX, pY) by subtracting half the region's width and height, then spins
     * it from 0 to 360 degrees around its own centre every 2 seconds, forever.
     */
    public static Sprite createRotatingSprite(final float pX, final float pY) {

        // Create sprite
        final Sprite sprite = new Sprite(pX - GameConstants.textures.rotatingSpriteRegion.getWidth() / 2f, pY
                - GameConstants.textures.rotatingSpriteRegion.getHeight() / 2f, GameConstants.textures.rotatingSpriteRegion, BufferManager.getVertexBufferObjectManager());
        sprite.registerEntityModifier(new LoopEntityModifier(new RotationAtModifier(2, 0, 360,
                sprite.getWidth() / 2f, sprite.getHeight() / 2f)));

        return sprite;
    }

    /**
     * Places the sprite with its left edge at pX and its bottom edge at pY. For example, pY 100
     * and a 20-pixel-tall region give y 80, which moves to 80 - pDy over pDuration seconds and
     * back over another pDuration.
     */
    public static Sprite createBobbingSprite(final float pX, final float pY, final float pDuration,
            final float pDy) {

        // Create sprite
        // the sprite moves up by 'pDy', and then back down, forever
        final Sprite sprite = new Sprite(pX, pY - GameConstants.textures.bobbingSpriteRegion.getHeight(),
                GameConstants.textures.bobbingSpriteRegion, BufferManager.getVertexBufferObjectManager());
        // Both y values are read once here, so each loop drives the sprite between its
        // creation-time y and that y minus pDy, even if it is moved later.
        sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new MoveYModifier(pDuration, sprite.getY(), sprite.getY() - pDy), new MoveYModifier(
                        pDuration, sprite.getY() - pDy, sprite.getY()))));

        return sprite;
    }

    /**
     * Spark burst that stops spawning after 1 s and is removed at 1.2 s; each spark lives 1 s.
     */
    public static void emitSparks(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {
        final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(pX, pY,
                pWidth, pHeight);
        // The numbers after the emitter are the minimum and maximum spawn rate per second, then
        // the cap on live particles.
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 50,
                30, 100, GameConstants.textures.sparkParticleRegion, BufferManager.getVertexBufferObjectManager());

        // Standard alpha blending: each particle's alpha decides how much of it covers what is
        // behind it.
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
                GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        // Sets each particle's lifetime in seconds; it expires once its age passes this.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
                300, 300));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-500,
                -500, 500, 500));
        particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 1,
                1, 1, 1, 1));
        // Each spark gets a random alpha from 0.5 to 1 and, next, a random scale from 0.6 to 1.5;
        // neither changes later, since this system adds no modifiers.
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.5f,
                1.0f));
        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.6f,
                1.5f));

        // Stop emitting and then remove particle system
        ParticleEffects.scheduleParticleStop(particleSystem, 1.0f, 1.2f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Small dust cloud: a rate of 2 per second and a cap of 2 mean only a couple of puffs spawn
     * before spawning stops at 1 s, and the system is removed at 1.5 s.
     */
    public static void emitDust(IEntity pEntity, float pX, float pY, float pWidth, float pHeight,
            float pScale) {
        // Rectangle which will spawn dust particles
        final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(pX, pY,
                pWidth, pHeight);

        // Particle system which will manage the dust particles
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 2f, 2f,
                2, GameConstants.textures.dustParticleRegion, BufferManager.getVertexBufferObjectManager());

        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
                GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        // Each puff lives only 0.3 s.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.3f));

        // Scale runs from 1 to pScale over the first 0.2 s of a puff's age; emitShockwave passes 8
        // here.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.2f, 1,
                pScale));

        // Stop emitting dust and then remove particle system
        ParticleEffects.scheduleParticleStop(particleSystem, 1.0f, 1.5f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Both timers are registered on the particle system, so they count only while that system is
     * being updated as part of an updating scene. Each caller passes a detach time 0.1 to 0.5 s
     * after the stop time. Spawning therefore ends first, and the particles already out keep
     * moving for that gap before the system is detached and disposed.
     */
    public static void scheduleParticleStop(final SpriteParticleSystem pParticleSystem,
            final float pTimeStopSpawn, final float pTimeDetach) {
        pParticleSystem.registerUpdateHandler(new TimerHandler(pTimeStopSpawn,
                new SpawnStopCallback(pParticleSystem)));
        pParticleSystem.registerUpdateHandler(new TimerHandler(pTimeDetach,
                new ParticleDetachCallback(pParticleSystem)));
    }

    /**
     * Flames spawn at 40 to 80 per second with 2 s lifetimes. At 80 per second the cap of 80 is
     * reached after about 1 s, so from then on the cap, not the rate, limits how many are alive.
     */
    public static void emitFlames(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(pX, pY, pWidth,
                pHeight);
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 40, 80, 80, GameConstants.textures.flameParticleRegion,
                BufferManager.getVertexBufferObjectManager());

        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));
        // Constant acceleration of 100 on the y axis only, which bends each flame's straight
        // radial path along y as it ages.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0, 100));
        // Speed 300 in a random direction between 0 and 360 degrees, using the radial initializer
        // in this package.
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(300, 0, 360));
        // Random starting rotation between 0 and 180 degrees; no modifier turns the flame
        // afterwards.
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 180.0f));
        particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 0, 1, 0, 1, 0));

        // A flame grows from scale 1 to 2 during its first 1.5 s and fades from alpha 1 to 0 over
        // its whole 2 s life.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1.5f, 1, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));

        // Spawning stops at 2 s, when the first flames reach their lifetime, and the system is
        // removed 0.1 s later.
        ParticleEffects.scheduleParticleStop(particleSystem, 2.0f, 2.1f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Like emitDust but with the twinkle texture and a spin: at most 2 particles, each living 0.3
     * s.
     */
    public static void emitTwinkle(IEntity pEntity, float pX, float pY, float pWidth, float pHeight, float pScale) {
        final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 2f, 2f, 2, GameConstants.textures.twinkleParticleRegion, BufferManager.getVertexBufferObjectManager());

        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.3f));

        // Scale runs from 1 toward pScale, and rotation from 0 toward 180 degrees, both spanning
        // particle ages 0 to 0.5 s; emitDebris passes 5 for pScale.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.5f, 1, pScale));
        particleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(0, 0.5f, 0.0f, 180.0f));

        ParticleEffects.scheduleParticleStop(particleSystem, 0.7f, 0.8f);

        pEntity.attachChild(particleSystem);
    }

	/**
	 * Burst at 30 to 50 particles per second, capped at 80, each living 1 s.
	 */
	public static void emitBurst(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 30, 50, 80, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1));
        // Acceleration is -300 on x and 300 on y, so every particle drifts toward the same corner
        // whatever its starting velocity.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-300, 300));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-500, -500, 500, 500));
        // Over the whole 1 s life, scale grows from 0.5 to 3 and alpha falls from 1 to 0.3.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1, 0.5f, 3));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 1, 0.3f));

        ParticleEffects.scheduleParticleStop(particleSystem, 1.0f, 1.2f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Fan at 6 to 10 particles per second, capped at 10; each lives 0.6 s, growing from scale 1 to
     * 2 and fading from alpha 1 to 0 across that life.
     */
    public static void emitSparkle(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 6, 10, 10, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.6f));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(100, 300));
        // The angle is drawn between 90 and -90 degrees, so the cosine is never negative and every
        // particle heads right of its spawn point. At speed 300, 90 gives (0, -300), 0 gives (300,
        // 0) and -90 gives (0, 300).
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(300, 90, -90));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.6f, 1, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.6f, 1, 0));

        ParticleEffects.scheduleParticleStop(particleSystem, 0.6f, 0.7f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Ring of stationary particles: the radial speed is 0 and no acceleration is set, so each
     * stays where it spawned in the rectangle. At 10 per second until 0.5 s, about 5 particles
     * spawn.
     */
    public static void emitRing(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 10, 10, 10, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.5f));
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(0, 0, 360));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        // Two scale steps make each particle pop: 0.5 to 1.2 in the first 0.1 s of its age, then
        // 1.2 down to 0.3 between 0.2 s and 0.3 s.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.1f, 0.5f, 1.2f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 0.3f, 1.2f, 0.3f));
        // Alpha rises from 0.5 to 1 during the first 0.1 s.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.1f, 0.5f, 1));

        ParticleEffects.scheduleParticleStop(particleSystem, 0.5f, 0.6f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Glow at 10 particles per second, capped at 10. With 1.5 s lifetimes the cap is reached after
     * 1 s, so no new particles appear from then until spawning stops at 1.5 s.
     */
    public static void emitGlow(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 10, 10, 10, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.5f));
        // Constant acceleration of 300 along y, added to the 300-per-second radial launch speed.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0, 300));
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(300, 0, 360));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        // Scale grows from 0.7 to 2 in the first 0.3 s. Alpha rises from 0.5 to 1 over the first
        // half second, then falls to 0.2 by 1 s.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.3f, 0.7f, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.5f, 0.5f, 1));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.5f, 1, 1, 0.2f));

        ParticleEffects.scheduleParticleStop(particleSystem, 1.5f, 2.0f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Same initializers and modifiers as emitGlow, but with the shimmer texture, a 2 s lifetime
     * and 20 particles per second capped at 20. At that rate the cap is reached after 1 s.
     */
    public static void emitShimmer(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 20, 20, 20, GameConstants.textures.shimmerParticleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2.0f));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0, 300));
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(300, 0, 360));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.3f, 0.7f, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.5f, 0.5f, 1));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.5f, 1, 1, 0.2f));

        ParticleEffects.scheduleParticleStop(particleSystem, 1.5f, 2.0f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Follows the emitGlow recipe with 30 to 40 particles per second, capped at 60, and 2 s
     * lifetimes. At 40 per second the cap is hit after 1.5 s; at 30 per second, after 2 s.
     */
    public static void emitFireball(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 30, 40, 60, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2.0f));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0, 300));
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(300, 0, 360));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.3f, 0.7f, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.5f, 0.5f, 1));
        // The fade to 0.2 runs from 1 s to 2 s, matching the second half of the 2 s lifetime,
        // after the rise from 0.5 to 1 in the first 0.5 s.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1.0f, 2.0f, 1.0f, 0.2f));

        ParticleEffects.scheduleParticleStop(particleSystem, 2.0f, 2.2f);

        pEntity.attachChild(particleSystem);
    }

    /**
     * Two effects at once: a dust cloud scaled to 8, and debris at 20 per second, capped at 20.
     * Each system has its own stop and detach timers, so the two end independently.
     */
    public static void emitShockwave(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {
        // Emit dust first
        ParticleEffects.emitDust(pEntity, pX, pY, pWidth, pHeight, 8);

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 20, 20, 20, GameConstants.textures.debrisParticleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1));
        // Random x and y velocity, each between -800 and 800, so debris flies out in any direction
        // at up to about 1131 on the diagonal.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-800, 800, -800, 800));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.5f, 0.5f, 1.5f));
        // Alpha falls from 1 to 0 over the second half of the 1 s life.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.5f, 1, 1, 0));

        // Stop emitting and then remove particle system
        ParticleEffects.scheduleParticleStop(particleSystem, 1.0f, 1.5f);
        pEntity.attachChild(particleSystem);

    }

    /**
     * Twinkles scaled toward 5, plus a 0.5 s spray of debris at 30 per second, capped at 30.
     */
    public static void emitDebris(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {
        // First emit twinkles, then the debris particles
        ParticleEffects.emitTwinkle(pEntity, pX, pY, pWidth, pHeight, 5);

        final RectangleParticleEmitter pParticleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(pParticleEmitter, 30, 30, 30, GameConstants.textures.debrisParticleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.5f));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-800, 800, -800, 800));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.5f, 0.5f, 1.5f));
        // Debris lives 0.5 s, growing from scale 0.5 to 1.5 over that time and fading from alpha 1
        // to 0 between 0.1 s and 0.5 s.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.1f, 0.5f, 1, 0));

        ParticleEffects.scheduleParticleStop(particleSystem, 0.5f, 0.6f);

        pEntity.attachChild(particleSystem);
    }

	/**
	 * Same recipe as emitFireball, except the radial speed is 500 instead of 300, so embers start
	 * out faster.
	 */
	public static void emitEmbers(IEntity pEntity, float pX, float pY, float pWidth, float pHeight) {
		final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(pX, pY, pWidth, pHeight);
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 30, 40, 60, GameConstants.textures.particleRegion, BufferManager.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2.0f));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0, 300));
        particleSystem.addParticleInitializer(new RadialVelocityParticleInitializer<Sprite>(500, 0, 360));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 0.3f, 0.7f, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.5f, 0.5f, 1));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1.0f, 2.0f, 1.0f, 0.2f));

        ParticleEffects.scheduleParticleStop(particleSystem, 2.0f, 2.2f);

        pEntity.attachChild(particleSystem);
	}
}
