package com.talvovex.bomb;

import org.andengine.entity.sprite.Sprite;

/**
 * Disposes the sprite on the update thread; the check makes a repeated run harmless.
 */
class DisposeSpriteRunnable implements Runnable {
    final ScaleEndListener owner;
    private final Sprite sprite;

    DisposeSpriteRunnable(final ScaleEndListener owner, final Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        if (!sprite.isDisposed()) {
            sprite.dispose();
        }
    }
}
