/*
 * Runs when the result panel's slide-out finishes: it closes the child scene on the main menu,
 * releases the global touch lock that slideOut set, and then slides the menu's help, bottom, play
 * and records panels back in.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class PanelHideListener implements IEntityModifierListener {
    final ResultPanel owner;

    PanelHideListener(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onModifierStarted(final IModifier<IEntity> pModifier,
            final IEntity pItem) {
    }

    @Override
    public void onModifierFinished(final IModifier<IEntity> pModifier,
            final IEntity pItem) {
        SceneManager.closeChildScene(owner.game);
        GameConstants.touchLock.locked = false;
        
        owner.game.slideIn(null, owner.game.helpPanel,
                owner.game.bottomPanel, owner.game.playPanel, owner.game.recordsPanel);
    }
}
