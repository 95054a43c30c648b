/*
 * Holds one pooled enemy or bomb as a transparent rectangle whose visible parts are child sprites:
 * one chosen by ObjectType in applyType, and one hidden explosion. Movement for the type starts
 * lazily in onManagedUpdate, the first time the child sprite is not culled by the camera. A
 * DESTROY bomb is armed: when the hero comes within range the fuse plays, FuseLoopListener starts
 * the blast, and BlastListener returns the bomb to the pool. explode and explodeWithoutScore
 * deactivate the bomb, play the explosion and recycle it through a listener, while reset readies a
 * recycled bomb for reuse.
 */
package com.talvovex.bomb;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.ObjectType;
import com.talvovex.game.pool.EnemyPool;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.FloatingText;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public class BombSprite extends Rectangle {

    /**
     * Visible child sprite; applyType chooses its texture and first animation, and the move, fuse
     * and blast animations all run on it.
     */
    AnimatedSprite sprite;
    /**
     * Centred over the box and hidden until one of the explode methods shows it; the end of its
     * animation is what returns the bomb to the pool.
     */
    AnimatedSprite explosionSprite;
    /**
     * Tutorial hint attached by applyType; it stays null unless the tutorial flag was set when the
     * type was applied.
     */
    private Sprite effectSprite;
    /**
     * Receives the floating score text and the debris, and its X alone gives getDistanceToTarget.
     */
    private Entity target = null;
    /**
     * The position and width of this ship decide when an armed bomb lights its fuse.
     */
    private PlayerShip hero = null;
    public ObjectType type = ObjectType.DYNAMIC;
    /**
     * Set by activate and cleared once the type's movement has been registered, so the movement
     * starts only once per activation.
     */
    private boolean needsTypeUpdate = true;
    /**
     * While true, onManagedUpdate skips both the fuse trigger and the start of movement.
     */
    public boolean inactive = false;
    public boolean collisionEnabled = true;
    /**
     * Only DESTROY bombs are armed, in applyType and in reset; cleared the moment the fuse starts,
     * so it lights only once.
     */
    private boolean armed = false;
    /**
     * Reach in pixels past the hero's right edge, and above and below the hero's Y.
     */
    private int triggerRange = 150;
    /**
     * The child sprite is placed at minus these offsets, so it starts this far before the box's
     * origin on each axis.
     */
    private float spawnOffsetX = 5.0f;
    private float spawnOffsetY = 5.0f;
    /**
     * Size given to the constructor; reset restores it.
     */
    private float baseWidth = 1.0f;
    private float baseHeight = 1.0f;
    /**
     * Read only for the ENEMY_ types when their movement starts; a value outside 1 to 6 leaves the
     * sprite unmoved.
     */
    private int movePattern = 1;
    /**
     * Read by BlastListener, which sets the scale from it on each blast frame and puts it back to
     * 1 at the end.
     */
    float currentScale = 1.0f;
    /**
     * Pool that recycle and both explosion listeners hand the bomb back to.
     */
    EnemyPool pool;

    public BombSprite(float width, float height, int margin,
            ObjectType type, Entity target, EnemyPool pool, PlayerShip hero) {
        super(0, 0, width, height, BufferManager.getVertexBufferObjectManager());
        // Only the rectangle is made transparent; the child sprites keep their own alpha, so the
        // box serves as an invisible collision area.
        this.setAlpha(0);
        // Integer division, so an odd margin rounds down: a margin of 7 gives a Y offset of 3.
        this.spawnOffsetY = margin / 2;
        this.baseWidth = width;
        this.baseHeight = height;
        this.type = type;
        this.target = target;
        this.pool = pool;
        this.hero = hero;
        setCullingEnabled(true);

        // Must follow the assignments above, because the child sprite's position comes from
        // spawnOffsetY and, for DESTROY, from the box width.
        applyType(type);

        // Create explosion sprite
        createExplosionSprite();
    }

    /**
     * Scales the box, and the child with it, so the collision area keeps up with the picture.
     */
    void applyScale(float scale) {
        this.setScale(scale);
    }

    /**
     * Moves the box by moveX over one second with a cubic ease-out while turning it once and
     * shrinking it to nothing. moveY is the end Y itself, not an offset, so from (100, 50) with
     * moveX 720 and moveY 300 the box ends at (820, 300).
     */
    private void playVanishAnimation(float moveX, float moveY) {
        MoveModifier movemod = new MoveModifier(1.0f, this.getX(), this.getX()
                + moveX,
                this.getY(), moveY, EaseCubicOut.getInstance());
        RotationModifier rotemod = new RotationModifier(1.0f, 0, 360);
        // Only the shrink carries ItemModifierListener; because all three modifiers share the
        // one-second duration, its end marks the end of the whole animation.
        ScaleModifier scalemod = new ScaleModifier(1.0f, 1.0f, 0.00f,
                new ItemModifierListener(this));
        this.registerEntityModifier(movemod);
        this.registerEntityModifier(rotemod);
        this.registerEntityModifier(scalemod);
    }

    /**
     * Centres the explosion on the box: a 100-wide box and a 160-wide explosion region give posX =
     * 50 - 80 = -30, so the explosion overhangs the box by 30 on each side.
     */
    private void createExplosionSprite() {
        // Create explosion sprite
        final float posX = this.getWidth() / 2
                - GameConstants.textures.explosionRegion.getWidth() / 2;
        final float posY = this.getHeight() / 2
                - GameConstants.textures.explosionRegion.getHeight() / 2;
        this.clearEntityModifiers();
        this.explosionSprite = new AnimatedSprite(posX, posY, GameConstants.textures.explosionRegion,
                BufferManager.getVertexBufferObjectManager());
        this.explosionSprite.setCullingEnabled(true);
        // Hidden here; only the explode methods make it visible.
        this.explosionSprite.setVisible(false);
        this.attachChild(explosionSprite);
    }

    private void playDestroyIdle() {
        // One duration per frame: four entries for frames 0 to 3, each 100 ms, looping without
        // end.
        long[] duration = new long[]{100, 100, 100, 100};
        this.sprite.animate(duration, 0, 3, true);
    }

    private void playFuseAnimation() {
        // Two 300 ms durations for frames 6 and 7, run with a loop count of 2; FuseLoopListener
        // starts the blast when a fuse loop finishes.
        long[] duration = new long[]{300, 300};
        this.sprite.animate(duration, 6, 7, 2, new FuseLoopListener(this));
    }

    final void playBlastAnimation() {
        // Stops any movement so the bomb stays in place while it blows up.
        this.clearEntityModifiers();
        // Ten durations for frames 8 to 17: three slow 400 ms frames, then seven 150 ms frames,
        // about 2.25 s in all.
        long[] duration = new long[]{400, 400, 400, 150, 150, 150, 150, 150, 150, 150};
        // A loop count of 0 plays the frames once; BlastListener rescales the bomb on every frame
        // change and recycles it when the loop finishes.
        this.sprite.animate(duration, 8, 17, 0, new BlastListener(this));
    }

    public void explode() {
        // The points label is taken from the activity's text pool and shows the game's per-enemy
        // score in the second palette.
        FloatingText plus = GameConstants.gameActivity.floatingTextPool.obtainPoolItem();
        plus.setTextWithPalette("+" + GameConstants.enemyPoints, plus.paletteTwo);
        int kmdist = 10;
        // kmdist is passed as the text argument, turned into the string "10", placed at the bomb's
        // right edge on the target entity.
        plus.showAt(this.getX() + this.getWidth(), this.getY(), kmdist + "",
                target);
        // Deactivated before the effects, so the bomb stops colliding and its update logic stops
        // during the explosion.
        this.deactivate();
        // Debris starts at the horizontal centre of the box, at the box's Y.
        ParticleEffects.emitDebris(target, this.getX() + this.getWidth() / 2, this.getY(), 50f, 10f);
        AudioManager.playSound(AudioManager.BOMB_EXPLOSION_SOUND, "destroyenemybomb.wav");
        this.clearEntityModifiers();
        this.sprite.setVisible(false);
        // The enemy sprite is hidden and frozen, while the explosion sprite is shown and unfrozen,
        // because ExplosionFinishListener froze it the last time it finished.
        this.sprite.setIgnoreUpdate(true);
        this.explosionSprite.setVisible(true);
        this.explosionSprite.setIgnoreUpdate(false);
        // 100 ms per frame with a loop count of 0 plays the explosion once;
        // ExplosionFinishListener then hides it and recycles the bomb.
        this.explosionSprite.animate(100, 0, new ExplosionFinishListener(this));

        // Remove effect sprite
        if (effectSprite != null) {
            // Only a hint that is still attached is handed to EntityUtil, so a hint already
            // removed by recycle is not detached a second time.
            if (effectSprite.hasParent()) {
                EntityUtil.detachOnUpdate(effectSprite);
                EntityUtil.disposeOnUpdate(effectSprite);
            }
        }
    }

    public void flyTo(float duration, float toX, float toY) {
        // Clears the other modifiers first, so the flight is the only movement; toY is used
        // exactly as given.
        this.clearEntityModifiers();
        // The X target is in world space: the absolute camera X plus the screen X, so a camera at
        // -1000 and toX = 200 give 1200.
        MoveModifier mover = new MoveModifier(duration, this.getX(),
                Math.abs(GameConstants.cameraX) + toX, this.getY(),
                toY);
        this.registerEntityModifier(mover);
    }

    /**
     * Movement for the ENEMY_ types. Each pattern restarts the sprite animation, and its offsets
     * come from the Y at the moment of the call, so a bomb at Y 100 under pattern 2 moves to 580
     * in 4 s and back in 2 s, forever. An unknown pattern does nothing.
     */
    protected void applyMovePattern(int movePattern) {
        switch (movePattern) {
            case 1: {
                final long frameDuration = 200;
                // Pattern 1 only animates, at 200 ms per frame, and leaves the bomb in place.
                sprite.animate(frameDuration);
                break;
            }
            case 2: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        this.getY() + 480);
                MoveYModifier moverdown2 = new MoveYModifier(2, this.getY() + 480,
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }
            case 3: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Same loop as pattern 2, but with a swing of 200 pixels.
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        this.getY() + 200);
                MoveYModifier moverdown2 = new MoveYModifier(2, this.getY() + 200,
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }
            case 4: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // A swing of 300 pixels in the other direction, toward smaller Y.
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        this.getY() - 300);
                MoveYModifier moverdown2 = new MoveYModifier(2, this.getY() - 300,
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }
            case 5: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // A one-shot move that does not loop: 480 left and 20 down over 3 s, after which
                // the bomb stays where it ends.
                MoveModifier mover = new MoveModifier(3, this.getX(),
                        this.getX() - 480, this.getY(), this.getY() + 20);

                this.registerEntityModifier(mover);

                break;
            }
            case 6: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Heads for the far edge: a bomb starting below Y 240 crosses to Y 480, and one at
                // 240 or more crosses to Y 0, while it moves 720 left over 3 s.
                if (this.getY() < 240) {
                    MoveModifier mover = new MoveModifier(3, this.getX(),
                            this.getX() - 720, this.getY(), 480);

                    this.registerEntityModifier(mover);
                } else {
                    MoveModifier mover = new MoveModifier(3, this.getX(),
                            this.getX() - 720, this.getY(), 0);

                    this.registerEntityModifier(mover);
                }
                break;
            }
        }
    }

    /**
     * Builds and attaches the child sprite for the type, taking the texture region from
     * GameConstants, and each call adds a new child. Every case except DESTROY may also attach a
     * tutorial hint.
     */
    public void applyType(ObjectType type) {
        switch (type) {
            case STATIC: {
                // The region's frames drive a looping animation at 100 ms per frame, starting at
                // the offset position.
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.staticEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case UPDOWN: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.upDownEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case RUN: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.runEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case DOWNHAFT: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.downHaftEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case UPHAFE: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.runEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case DYNAMIC: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.staticEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case DESTROY: {
                // The only type armed from the start; onManagedUpdate lights its fuse when the
                // hero comes near.
                this.armed = true;
                // Centred horizontally on the box instead of offset: a 100-wide box and a 40-wide
                // region give x = 50 - 20 = 30.
                this.sprite = new AnimatedSprite(this.getWidth() / 2 - GameConstants.textures.destroyEnemyRegion.getWidth() / 2, -spawnOffsetY,
                        GameConstants.textures.destroyEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                long[] duration = new long[]{150, 150, 150, 150, 150, 150};
                // frame is 6
                this.sprite.animate(duration, 0, 5, true);
                this.attachChild(sprite);
                break;
            }

            case ENEMY_FISH: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.fishEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                // The types from here down animate at 200 ms per frame, twice the period of the
                // cases above.
                final long frameDuration = 200;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case ENEMY_BEE: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.beeEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 200;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case ENEMY_BATMAN: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.batmanEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 200;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case ENEMY_BIRD: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.birdEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 200;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }

            case ENEMY_CACTUS: {
                this.sprite = new AnimatedSprite(-spawnOffsetX, -spawnOffsetY,
                        GameConstants.textures.cactusEnemyRegion, BufferManager.getVertexBufferObjectManager());
                this.sprite.setCullingEnabled(true);
                final long frameDuration = 200;
                sprite.animate(frameDuration);
                this.attachChild(sprite);

                // If tutorial, then attach a hint effect sprite
                if (GamePrefs.isTutorialItemEnemy()) {
                    effectSprite = ParticleEffects
                            .createBobbingSprite(sprite.getX(),
                                    sprite.getY(), 0.5f, 20f);
                    this.attachChild(effectSprite);
                    GamePrefs.setTutorialItemEnemy(false);
                }
                break;
            }
        }
    }

    /**
     * Plays the same explosion as explode, but without the score text or the debris;
     * ExplosionRecycleListener recycles the bomb when the explosion finishes. The enemy sprite is
     * hidden, but its updates are left on.
     */
    public void explodeWithoutScore() {
        this.deactivate();
        AudioManager.playSound(AudioManager.BOMB_EXPLOSION_SOUND, "destroyenemybomb.wav");
        this.clearEntityModifiers();
        this.sprite.setVisible(false);
        this.explosionSprite.setVisible(true);
        // 100 ms per frame, played once with a loop count of 0.
        explosionSprite.animate(100, 0,
                new ExplosionRecycleListener(this));

        // Remove effect sprite
        if (effectSprite != null) {
            if (effectSprite.hasParent()) {
                EntityUtil.detachOnUpdate(effectSprite);
                EntityUtil.disposeOnUpdate(effectSprite);
            }
        }
    }

    /**
     * Takes effect only for the ENEMY_ types and only when their movement next starts, so it must
     * be set before the sprite first comes into view after activation.
     */
    public void setMovePattern(int movePattern) {
        this.movePattern = movePattern;
    }

    /**
     * Starts the looping or one-shot movement for the type. onManagedUpdate calls it once per
     * activation, so the positions read here are where the sprite was when it first came on
     * screen.
     */
    public void applyTypeMovement(ObjectType type) {
        switch (type) {
            case STATIC: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                break;
            }
            case UPDOWN: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Mirrors the start about Y 240: from Y 100 the bomb goes to 380 in 4 s and back
                // in 2 s, and a bomb at exactly 240 has both ends equal and stays still.
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        480 - this.getY());
                MoveYModifier moverdown2 = new MoveYModifier(2, 480
                        - this.getY(),
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }

            case RUN: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Same one-shot move as move pattern 5.
                MoveModifier mover = new MoveModifier(3, this.getX(),
                        this.getX() - 480, this.getY(), this.getY() + 20);

                this.registerEntityModifier(mover);

                break;
            }

            case DOWNHAFT: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Same loop as move pattern 3; the UPHAFE case below matches pattern 4.
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        this.getY() + 200);
                MoveYModifier moverdown2 = new MoveYModifier(2, this.getY() + 200,
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }
            case UPHAFE: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                MoveYModifier mover480 = new MoveYModifier(4, this.getY(),
                        this.getY() - 300);
                MoveYModifier moverdown2 = new MoveYModifier(2, this.getY() - 300,
                        this.getY());
                SequenceEntityModifier sequence = new SequenceEntityModifier(
                        mover480, moverdown2);
                LoopEntityModifier loop = new LoopEntityModifier(sequence);
                this.registerEntityModifier(loop);
                break;
            }
            case DYNAMIC: {
                final long frameDuration = 100;
                sprite.animate(frameDuration);
                // Same crossing as move pattern 6.
                if (this.getY() < 240) {
                    MoveModifier mover = new MoveModifier(3, this.getX(),
                            this.getX() - 720, this.getY(), 480);

                    this.registerEntityModifier(mover);
                } else {
                    MoveModifier mover = new MoveModifier(3, this.getX(),
                            this.getX() - 720, this.getY(), 0);

                    this.registerEntityModifier(mover);
                }
                break;
            }
            // DESTROY swings between fixed Y values wherever it starts, and leaves the sprite's
            // current animation running. nextInt(3) gives 0, 1 or 2, which picks a far end of 300,
            // 250 or 480, with 10 at the other end.
            case DESTROY: {
                final int randomize = GameConstants.random.nextInt(3);
                if (randomize == 0) {
                    // Because the move starts from 10, the bomb jumps to Y 10 when the loop
                    // begins.
                    MoveYModifier mover480 = new MoveYModifier(4, 10,
                            300);
                    MoveYModifier moverdown2;

                    moverdown2 = new MoveYModifier(2, 300, 10);

                    SequenceEntityModifier sequence = new SequenceEntityModifier(
                            mover480, moverdown2);
                    LoopEntityModifier loop = new LoopEntityModifier(sequence);
                    this.registerEntityModifier(loop);
                } else if (randomize == 1) {
                    MoveYModifier mover480 = new MoveYModifier(4, 10,
                            250);
                    MoveYModifier moverdown2;

                    moverdown2 = new MoveYModifier(2, 250, 10);

                    SequenceEntityModifier sequence = new SequenceEntityModifier(
                            mover480, moverdown2);
                    LoopEntityModifier loop = new LoopEntityModifier(sequence);
                    this.registerEntityModifier(loop);
                } else if (randomize == 2) {
                    MoveYModifier mover480 = new MoveYModifier(4, 10,
                            480);
                    MoveYModifier moverdown2;

                    moverdown2 = new MoveYModifier(2, 480, 10);

                    SequenceEntityModifier sequence = new SequenceEntityModifier(
                            mover480, moverdown2);
                    LoopEntityModifier loop = new LoopEntityModifier(sequence);
                    this.registerEntityModifier(loop);
                }
                break;
            }
            case ENEMY_FISH: {
                // All five ENEMY_ types use the pattern chosen with setMovePattern, 1 by default.
                applyMovePattern(this.movePattern);
                break;
            }
            case ENEMY_BEE: {
                applyMovePattern(this.movePattern);
                break;
            }
            case ENEMY_BATMAN: {
                applyMovePattern(this.movePattern);
                break;
            }
            case ENEMY_BIRD: {
                applyMovePattern(this.movePattern);
                break;
            }
            case ENEMY_CACTUS: {
                applyMovePattern(this.movePattern);
                break;
            }
        }
    }

    /**
     * Removes the tutorial hint if it is attached, then returns the bomb to its pool;
     * BlastListener calls this at the end of a blast.
     */
    public void recycle() {
        if (effectSprite != null) {
            if (effectSprite.hasParent()) {
                EntityUtil.detachOnUpdate(effectSprite);
                EntityUtil.disposeOnUpdate(effectSprite);
            }
        }
        pool.recyclePoolItem(this);
    }

    /**
     * Sets the three state flags together; needsTypeUpdate makes the movement start again once the
     * sprite is next seen.
     */
    public void activate() {
        needsTypeUpdate = true;
        collisionEnabled = true;
        inactive = false;
    }

    /**
     * Reverse of activate, and it also cancels a movement start that is still pending.
     */
    public void deactivate() {
        inactive = true;
        needsTypeUpdate = false;
        collisionEnabled = false;
    }

    /**
     * Freezes and hides the bomb and both child sprites at once; with updates ignored
     * onManagedUpdate no longer runs, so neither the fuse trigger nor movement can start.
     */
    public void stopAndHide() {
        this.setIgnoreUpdate(true);
        this.deactivate();
        this.clearEntityModifiers();
        this.clearUpdateHandlers();
        this.setVisible(false);

        // Each child is cleared on its own, since clearing the box's modifiers does not touch
        // modifiers registered on its children.
        this.explosionSprite.clearEntityModifiers();
        this.explosionSprite.clearUpdateHandlers();
        this.explosionSprite.setVisible(false);
        this.explosionSprite.stopAnimation();

        this.sprite.clearEntityModifiers();
        this.sprite.clearUpdateHandlers();
        this.sprite.setVisible(false);
        this.sprite.stopAnimation();
    }

    /**
     * Plays a sound, then runs the vanish animation 720 to the right with a random end Y in [0,
     * 480). nextInt(2) gives 0 or 1, so one branch always runs: the first gives a whole-number Y,
     * the second a fractional one.
     */
    public void enterFromRight() {
        final int randomize = GameConstants.random.nextInt(2);
        AudioManager.playSound(AudioManager.BOING_SOUND, "boing.ogg");
        if (randomize == 0) {
            this.playVanishAnimation(720, GameConstants.random.nextInt(480));
        } else if (randomize == 1) {
            this.playVanishAnimation(720, GameConstants.random.nextFloat() * 480);
        }
    }

    /**
     * Uses the absolute X of the target entity alone, not this bomb's position, so a target at X
     * -1500 gives 1500.
     */
    public float getDistanceToTarget() {
        return Math.abs(target.getX());
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // The superclass call comes first, so modifiers and children advance before the checks
        // below.
        super.onManagedUpdate(pSecondsElapsed);
        if (!inactive) {
            // Light the fuse once the hero comes within trigger range
            if (armed) {
                // Trigger window: the bomb's X must lie past the hero's left edge (getAbsX plus
                // getX) but short of its right edge plus triggerRange, and its Y within
                // triggerRange of the hero's Y. With getAbsX 0, X 100, width 50 and Y 200, X must
                // be in (100, 300) and Y in (50, 350).
                if (hero.getAbsX() + hero.getX() + hero.getWidth() + triggerRange > this.getX()
                        && this.getX() > hero.getAbsX() + hero.getX()
                        && this.getY() > hero.getY() - triggerRange && this.getY() < hero.getY() + triggerRange) {
                    // Disarmed before the fuse starts, so later frames inside the window do not
                    // restart it.
                    armed = false;
                    playFuseAnimation();
                }
            }

            if (this.sprite != null) {
                // Movement is held back while the sprite is culled, so an enemy does not start its
                // path before it reaches the camera's view.
                if (!this.sprite.isCulled(GameConstants.camera)) {
                    if (needsTypeUpdate) {
                        applyTypeMovement(type);
                        // Cleared after one start, so applyTypeMovement is not called again until
                        // activate sets the flag.
                        needsTypeUpdate = false;
                    }
                }
            }
        }
    }

    @Override
    public void reset() {
        // Restores a recycled bomb: super.reset runs first, then the size goes back to the
        // constructor values, the explosion is hidden and the sprite shown.
        super.reset();

        this.setVisible(true);
        this.setCullingEnabled(true);
        // activate sets needsTypeUpdate, so the type's movement is registered again once updates
        // run and the sprite is in view.
        this.activate();

        this.setWidth(baseWidth);
        this.setHeight(baseHeight);

        explosionSprite.reset();
        explosionSprite.setVisible(false);

        sprite.reset();
        sprite.setVisible(true);
        // A DESTROY bomb is re-armed and shown idling on frames 0 to 3; every other type gets a
        // plain 100 ms loop, even those built with 200 ms frames.
        if (type == ObjectType.DESTROY) {
            armed = true;
            playDestroyIdle();
        } else {
            armed = false;
            final long frameDuration = 100;
            sprite.animate(frameDuration);
        }

        // Ends with updates ignored, so the bomb neither moves nor triggers until
        // setIgnoreUpdate(false) is called on it.
        this.setIgnoreUpdate(true);
    }
}
