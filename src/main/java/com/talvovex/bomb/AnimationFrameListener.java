/*
 * Animation listener that holds the owning ship's isShooting flag true from the moment an
 * animation starts until it finishes, and runs an optional callback on one particular frame
 * change. The ship and the callback are fixed when the listener is built.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class AnimationFrameListener implements IAnimationListener {
    final PlayerShip owner;
    private final Runnable frameCallback;

    AnimationFrameListener(final PlayerShip owner, final Runnable frameCallback) {
        this.owner = owner;
        this.frameCallback = frameCallback;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite paramAnimatedSprite) {
        owner.isShooting = false;
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
        // The callback runs when the first frame-index argument equals 2. A null callback leaves
        // only the isShooting handling.
        if ((paramInt1 == 2) && (frameCallback != null)) {
            frameCallback.run();
        }
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
        owner.isShooting = true;
    }
}
