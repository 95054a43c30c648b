/*
 * Ends a scored explosion: once the explosion sprite's animation finishes, the listener hides and
 * stops that sprite, stops it from updating, and returns the bomb to its pool. The other three
 * callbacks do nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class ExplosionFinishListener implements IAnimationListener {
    final BombSprite bomb;

    ExplosionFinishListener(BombSprite bomb) {
        this.bomb = bomb;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite animatedSprite) {
        bomb.explosionSprite.setVisible(false);
        bomb.explosionSprite.stopAnimation();
        // Paired with explode, which turns the explosion sprite's updates back on before animating
        // it.
        bomb.explosionSprite.setIgnoreUpdate(true);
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
