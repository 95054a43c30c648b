/*
 * Animation listener that, when a pickup item's animation finishes, returns the item to its pool
 * and then hides the item's effect sprite and stops its animation. Loop, frame and start events
 * are ignored.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class PoolReturnListener implements IAnimationListener {
    final PickupItem owner;

    PoolReturnListener(final PickupItem owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite paramAnimatedSprite) {
        // The item goes back to the pool first. Its effect sprite is then reset through the same
        // reference held by this listener.
        owner.pool.recyclePoolItem(owner);
        owner.effectSprite.setVisible(false);
        owner.effectSprite.stopAnimation();
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
    }

}
