/*
 * Runs when the result panel's slide-in finishes: it registers the close button as a touch area
 * and releases the touch lock set by slideIn, so the panel takes no input until it has fully
 * arrived.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class PanelShowListener implements IEntityModifierListener {
    final ResultPanel owner;

    PanelShowListener(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onModifierStarted(final IModifier<IEntity> pModifier,
            final IEntity pItem) {
    }

    @Override
    public void onModifierFinished(final IModifier<IEntity> pModifier,
            final IEntity pItem) {
        owner.registerCloseTouch();
        GameConstants.touchLock.locked = false;
    }
}
