/*
 * Listener for the sliders' slide-out move. At the end it runs the optional callback, such as
 * CloseAction or ReturnToMenuAction, then clears the scene lock set by slideOut. Touch areas stay
 * cleared, since nothing here registers them again.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SlidersSlideOutListener implements IEntityModifier.IEntityModifierListener {

    private final Runnable callback;
    final VolumeSlidersScene owner;

    SlidersSlideOutListener(VolumeSlidersScene slidersScene,
                      Runnable callback) {
        owner = slidersScene;
        this.callback = callback;
    }

    @Override
    public void onModifierStarted(
            IModifier<IEntity> modifier,
            IEntity item) {
        onSlideStart(modifier, item);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
        onSlideEnd(arg0, arg1);

    }

    public void onSlideStart(IModifier<IEntity> modifier, IEntity item) {
    }

    public void onSlideEnd(IModifier<IEntity> modifier, IEntity item) {
        // The callback runs before the lock is released, so its scene changes happen while the
        // lock is still held.
        if (callback != null)
            callback.run();
        GameConstants.sceneLock.locked = false;
    }
}
