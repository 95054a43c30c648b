/*
 * Listener for the volume sliders' slide-in move. When the move finishes it runs the optional
 * callback and registers the close button and both slider handles for touch. It then clears the
 * scene lock that slideIn set.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SlidersSlideInListener implements IEntityModifier.IEntityModifierListener {
    final VolumeSlidersScene owner;
    private final Runnable callback;

    SlidersSlideInListener(VolumeSlidersScene slidersScene,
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

    public void onSlideStart(IModifier<IEntity> modifier, IEntity item) {
    }

    public void onSlideEnd(IModifier<IEntity> modifier, IEntity item) {
        // Touch areas are added only here, after the move, so nothing on the panel responds while
        // it is still sliding in.
        if (callback != null)
            callback.run();
        owner.registerTouchAreas();
        // Releasing the lock last keeps it held while the callback runs.
        GameConstants.sceneLock.locked = false;
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
        onSlideEnd(arg0, arg1);
    }
}
