/*
 * Serves as the closing listener of a PlayerShip's body animation chain. Each of its four
 * callbacks is empty, so a finished loop of the frames it watches starts no further animation.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

/**
 * Listener of the normal frames, the end of the up/down chain: nothing follows them.
 */
class EmptyAnimationListener implements IAnimationListener {
    final PlayerShip owner;

    EmptyAnimationListener(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite paramAnimatedSprite) {
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    /**
     * Left empty so that completing a loop of these frames causes no change of animation.
     */
    @Override
    public void onAnimationLoopFinished(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
    }
}
