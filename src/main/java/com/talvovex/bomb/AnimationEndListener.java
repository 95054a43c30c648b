/*
 * Forms one step in a PlayerShip's body animation chain. When the watched sprite finishes a loop,
 * it asks the owner to play the UP_MEDIUM frames with a null second argument. The other three
 * callbacks do nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

import com.talvovex.game.MovePattern;

/**
 * Ends the up-start frames: after one pass the body goes on to the up-medium frames.
 */
class AnimationEndListener implements IAnimationListener {
    final PlayerShip owner;

    AnimationEndListener(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite paramAnimatedSprite) {
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite paramAnimatedSprite, int paramInt1, int paramInt2) {
        // Loop end triggers the switch rather than onAnimationFinished, so the hand-off happens
        // after one full pass even when the frames are set to loop.
        owner.playBodyAnimation(MovePattern.UP_MEDIUM, null);
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
    }
}
