/*
 * An invisible hit box, trimmed from the requested size, carries a glow sprite and tests on every
 * engine update whether it overlaps the player's ship. On the first overlap it stops its own
 * updates, emits flames into the owner entity at its right edge, and queues its own detachment.
 */
package com.talvovex.bomb;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GameConstants;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;

public class CollisionEffect extends Rectangle {
    /**
     * Trimmed from every side, so a 40 by 40 request becomes a 36 by 36 box.
     */
    private static float inset = 2.0f;
    private Sprite glow;

    private PlayerShip collider;
    private Entity owner;

    public CollisionEffect(float pX, float pY, float pWidth, float pHeight, PlayerShip collider, Entity owner) {
        super(pX, pY, pWidth - (2 * inset), pHeight - (2 * inset), BufferManager.getVertexBufferObjectManager());
        this.setAlpha(0f);

        this.collider = collider;
        this.owner = owner;
        this.setCullingEnabled(true);

        initSprite();
    }

    private void playHitEffect() {
        ParticleEffects.emitFlames(
                owner,
                this.getX() + this.getWidth(),
                this.getY(),
                100f, 10f
        );
    }

    @SuppressWarnings("static-access")
    protected void initSprite() {
        // Offset by -inset so the glow's corner lines up with the corner of the untrimmed size.
        glow = new Sprite(-inset, -inset, GameConstants.textures.bigCandyRegion, BufferManager.getVertexBufferObjectManager());
        attachChild(glow);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // check if the object collides with the ship
        if (this.collidesWith(collider)) {
            // Stops further updates so later frames before removal cannot fire the hit again.
            this.setIgnoreUpdate(true);
            playHitEffect();
            EntityUtil.detachOnUpdate(this);
        }
    }

}
