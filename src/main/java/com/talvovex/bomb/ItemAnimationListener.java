/*
 * Returns an ItemPickup to its pool once a play-once animation on it finishes; the other animation
 * callbacks do nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;

class ItemAnimationListener implements AnimatedSprite.IAnimationListener {
    final ItemPickup item;

    ItemAnimationListener(ItemPickup i) {
        item = i;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite sprite) {
        // Stops the finished sprite before the item goes back to the pool for reuse.
        sprite.stopAnimation();
        // return this to the pool
        item.pool.recyclePoolItem(item);
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite sprite, int oldFrameIndex, int newFrameIndex) {
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite sprite, int remainingLoops, int initialLoops) {
    }

    @Override
    public void onAnimationStarted(AnimatedSprite sprite, int initialLoops) {
    }
}
