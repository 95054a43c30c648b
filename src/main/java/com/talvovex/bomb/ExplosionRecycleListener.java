/*
 * Ends an unscored explosion started by explodeWithoutScore: when the explosion animation finishes
 * it hides and stops the explosion sprite and returns the bomb to its pool. The other callbacks
 * are empty.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class ExplosionRecycleListener implements IAnimationListener {
    final BombSprite bomb;

    ExplosionRecycleListener(BombSprite bomb) {
        this.bomb = bomb;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite animatedSprite) {
        bomb.explosionSprite.setVisible(false);
        bomb.explosionSprite.stopAnimation();
        // Unlike ExplosionFinishListener, this leaves the explosion sprite's update flag as it is.
        bomb.pool.recyclePoolItem(bomb);
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
            int oldFrameIndex, int newFrameIndex) {
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
            int remainingLoopCount, int initialLoopCount) {
    }

    @Override
    public void onAnimationStarted(AnimatedSprite animatedSprite,
            int initialLoopCount) {
    }
}
