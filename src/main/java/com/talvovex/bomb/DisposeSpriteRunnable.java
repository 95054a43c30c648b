/*
 * Runnable that disposes one sprite unless it is already disposed. It holds either a fixed sprite
 * or a gun whose sprite is looked up only when it runs.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.Sprite;

class DisposeSpriteRunnable implements Runnable {
    final ScaleEndListener owner;
    private final Sprite sprite;
    final Gun gun;

    DisposeSpriteRunnable(final ScaleEndListener owner, final Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
        this.gun = null;
    }

    // The gun's sprite is read when the runnable runs, not when it is made.
    DisposeSpriteRunnable(final Gun gun) {
        this.owner = null;
        this.sprite = null;
        this.gun = gun;
    }

    @Override
    public void run() {
        // A non-null gun selects the gun's current sprite. Otherwise the sprite from the first
        // constructor is used.
        if (gun != null) {
            if (!gun.sprite.isDisposed()) {
                gun.sprite.dispose();
            }
        } else if (!sprite.isDisposed()) {
            sprite.dispose();
        }
    }
}
