/*
 * Drives the bomb's blast: each frame change sets the bomb's scale to its currentScale plus 0.2,
 * and when the blast loop finishes it returns the bomb to its pool, plays the explosion sound,
 * stops the animation and puts the scale back to 1. The other two callbacks do nothing.
 */
package com.talvovex.bomb;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

class BlastListener implements IAnimationListener {
    final BombSprite bomb;

    BlastListener(BombSprite bomb) {
        this.bomb = bomb;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite animatedSprite) {
    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
            int oldFrameIndex, int newFrameIndex) {
        bomb.applyScale(bomb.currentScale + 0.2f);
    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
            int remainingLoopCount, int initialLoopCount) {
        bomb.recycle();
        AudioManager.playSound(AudioManager.BOMB_EXPLOSION_SOUND, "destroyenemybomb.wav");
        bomb.sprite.stopAnimation();
        bomb.applyScale(1f);
        bomb.currentScale = 1;
    }

    @Override
    public void onAnimationStarted(AnimatedSprite animatedSprite,
            int initialLoopCount) {
    }
}
