/*
 * Links the fuse to the blast: when a loop of the fuse frames finishes, it starts the bomb's blast
 * animation, which replaces the fuse animation on the same sprite. The other callbacks do nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class FuseLoopListener implements IAnimationListener {
    final BombSprite bomb;

    FuseLoopListener(BombSprite bomb) {
        this.bomb = bomb;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite animatedSprite) {
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
            int oldFrameIndex, int newFrameIndex) {
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
            int remainingLoopCount, int initialLoopCount) {
        bomb.playBlastAnimation();
    }

    @Override
    public void onAnimationStarted(AnimatedSprite animatedSprite,
            int initialLoopCount) {
    }
}
