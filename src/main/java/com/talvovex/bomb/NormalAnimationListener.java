/*
 * Forms one step in a PlayerShip's body animation chain. When the watched sprite finishes a loop,
 * it asks the owner to play the NORMAL frames with a null second argument. The other three
 * callbacks do nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

import com.talvovex.game.MovePattern;

/**
 * After one pass of the down frames the body goes back to the normal frames.
 */
class NormalAnimationListener implements IAnimationListener {
    final PlayerShip owner;

    NormalAnimationListener(final PlayerShip owner) {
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
        owner.playBodyAnimation(MovePattern.NORMAL, null);
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
    }
}
