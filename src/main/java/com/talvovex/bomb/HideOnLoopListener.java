/*
 * Animation listener for a pickup item that hides the item each time an animation loop finishes
 * and ignores the start, frame-change and finish events. It only changes visibility, so the item
 * stays attached and its animation keeps whatever state the sprite gives it.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class HideOnLoopListener implements IAnimationListener {
    final PickupItem owner;

    HideOnLoopListener(final PickupItem owner) {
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
        owner.setVisible(false);
    }

    @Override
    public void onAnimationStarted(AnimatedSprite paramAnimatedSprite, int paramInt) {
    }
}
