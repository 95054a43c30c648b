/*
 * An invisible rectangle acts as a pickup's hit box; its constructor attaches an animated sprite
 * chosen by ItemType, an optional one-time tutorial hint and a hidden effect sprite. A pool owns
 * the instances: reset readies one for reuse, and moveUp slides it to a point. The item leaves
 * play either at once through collect, which shows '+10' floating text and a particle ring on the
 * target before recycling it, or through playDisappear, whose one-shot effect recycles it via
 * ItemAnimationListener. In this class enabled and collidable change only together, through
 * setActive.
 */
package com.talvovex.bomb;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GamePrefs;
import com.talvovex.game.GameConstants;
import com.talvovex.game.ItemType;
import com.talvovex.game.pool.ItemPool;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.FloatingText;

public class ItemPickup extends Rectangle {
    private AnimatedSprite itemSprite;
    private AnimatedSprite effectSprite;
    private Sprite particle;
    public float offsetX;
    public float offsetY;
    /**
     * Entity that receives the floating text and ring particles in collect; getTargetDistance
     * reads its x.
     */
    public Entity target = null;
    public boolean enabled = true;
    public boolean collidable = true;
    /**
     * Package-visible so ItemAnimationListener can hand the item back to this pool.
     */
    ItemPool pool = null;
    public float animOffset = 4;

    public ItemType itemType = ItemType.ITEM0;

    private long frameDuration = 100;

    public ItemPickup(float pWidth, float pHeight, int size, ItemType itemType, Entity target, ItemPool pool) {
        super(0, 0, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());

        setAlpha(0f);

        // Integer division: a size of 9 gives 4, so the item sprite sits 4 px left of and above
        // the box origin.
        animOffset = size / 2;

        this.target = target;
        this.itemType = itemType;
        this.pool = pool;

        setCullingEnabled(true);
        // The item sprite is attached before the effect sprite, so the effect draws on top of it.
        applyItemType(this.itemType);
        initEffect();
    }

    /**
     * Builds a new sprite from itemRegions at the index matching ITEM0 to ITEM5 and attaches it
     * without detaching any earlier one; other types attach nothing and leave itemSprite unset,
     * yet collect, playDisappear, stopAll and reset call methods on it.
     */
    public void applyItemType(ItemType itemType) {
        switch (itemType) {
            case ITEM0:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[0], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                // In every case the hint goes to only the first item built while the preference is
                // set, since the flag is cleared right after.
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            case ITEM1:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[1], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            case ITEM2:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[2], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            case ITEM3:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[3], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            case ITEM4:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[4], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            case ITEM5:
                this.itemSprite = new AnimatedSprite(-animOffset, -animOffset, GameConstants.textures.itemRegions[5], BufferManager.getVertexBufferObjectManager());
                this.itemSprite.animate(frameDuration);
                attachChild(this.itemSprite);
                if (GamePrefs.isTutorialItemAnimation()) {
                    particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
                    attachChild(particle);
                    GamePrefs.setTutorialItemAnimation(false);
                }
                break;
            default:
                break;
        }
    }

    private void initEffect() {
        this.effectSprite = new AnimatedSprite(0, 0, GameConstants.textures.itemEffectTiles, BufferManager.getVertexBufferObjectManager());
        this.effectSprite.setVisible(false);
        this.effectSprite.setCullingEnabled(true);
        attachChild(this.effectSprite);
    }

    public void collect() {
        // hasParent keeps the particle from being detached twice, since the field still holds it
        // after an earlier detach.
        if ((particle != null) && particle.hasParent()) {
            EntityUtil.detachOnUpdate(particle);
            EntityUtil.disposeOnUpdate(particle);
        }
        this.itemSprite.setVisible(false);
        // Hides the whole box and clears both flags, so the item cannot be collected again before
        // recycling.
        this.setActive(false);

        FloatingText floatingText = GameConstants.gameActivity.floatingTextPool.obtainPoolItem();
        // The text object comes from the activity's shared pool; its label becomes '+10' in the
        // second palette.
        floatingText.setTextWithPalette(String.valueOf("+" + 10), floatingText.paletteTwo);
        // start animation
        floatingText.showAt(getX() + getWidth(), getY(), String.valueOf(10), target);

        // The ring starts at the box's right edge and vertical middle: a 20 by 20 box at (200, 50)
        // gives (220, 60); recycling then follows at once, with no exit animation.
        ParticleEffects.emitRing(
                target,
                getX() + getWidth(),
                getY() + (getHeight() / 2),
                100f, 100f
        );

        // recycle this item
        this.pool.recyclePoolItem(this);
    }

    public void moveUp(float duration, float toX, float toY) {
        // Clearing first keeps an earlier move from still acting on the position.
        this.clearEntityModifiers();
        // The end x is offset from the camera's absolute x: cameraX -300 and toX 50 end at x 350.
        this.registerEntityModifier(new MoveModifier(duration, getX(), Math.abs(GameConstants.cameraX) + toX, getY(), toY));
    }

    public void setActive(boolean active) {
        this.setVisible(active);
        this.enabled = active;
        this.collidable = active;
    }

    /**
     * The item returns to the pool from ItemAnimationListener when the effect animation finishes.
     * Until then the box stays shown (it is transparent), so that its child effect shows.
     */
    public void playDisappear() {
        this.setActive(false);
        // Shown again after setActive(false) hid it, while enabled and collidable stay false.
        this.setVisible(true);
        this.itemSprite.setVisible(false);

        this.effectSprite.setVisible(true);
        // Frames of 100 ms with a loop count of 0, so it plays once and onAnimationFinished
        // recycles the item.
        this.effectSprite.animate(100, 0, new ItemAnimationListener(this));
    }

    public void recycle() {
        this.pool.recyclePoolItem(this);
    }

    public void stopAll() {
        // With updates ignored, neither this box nor its children advance, so no modifier or
        // animation moves before being cleared.
        this.setIgnoreUpdate(true);
        this.setActive(false);
        this.clearEntityModifiers();
        this.clearUpdateHandlers();
        this.setVisible(false);

        this.effectSprite.stopAnimation();
        this.effectSprite.setVisible(false);
        this.effectSprite.clearEntityModifiers();
        this.effectSprite.clearUpdateHandlers();

        this.itemSprite.setVisible(false);
        this.itemSprite.clearEntityModifiers();
        this.itemSprite.clearUpdateHandlers();
        this.itemSprite.stopAnimation();
    }

    public float getTargetDistance() {
        return Math.abs(target.getX());
    }

    @Override
    public void reset() {
        super.reset();
        // Culling and active state are applied again after the base reset.
        this.setCullingEnabled(true);
        this.setActive(true);
        this.effectSprite.reset();
        this.effectSprite.stopAnimation();
        this.effectSprite.setVisible(false);
        this.itemSprite.reset();
        this.itemSprite.setVisible(true);
        // Restarts at 150 ms per frame, slower than the 100 ms used when the item was built.
        this.itemSprite.animate(150);
        // The reused item comes back with updates paused, so a modifier from moveUp does not
        // advance until ignore-update is turned off.
        this.setIgnoreUpdate(true);
    }

}
