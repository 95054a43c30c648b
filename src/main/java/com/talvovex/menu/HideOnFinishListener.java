/*
 * Entity modifier listener that hides the given sprite when the modifier it watches finishes, and
 * does nothing when it starts. playFailFeedback attaches it to the whole five-cycle blink loop, so
 * the hint sprite ends hidden once the last cycle completes.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class HideOnFinishListener implements IEntityModifierListener {
    final UnlockScene owner;
    private final Sprite sprite;

    HideOnFinishListener(UnlockScene owner, Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        onStart(pModifier, pItem);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        hideSprite(pModifier, pItem);
    }

    public void hideSprite(IModifier<IEntity> pModifier, IEntity pItem) {
        sprite.setVisible(false);
    }

    public void onStart(IModifier<IEntity> pModifier, IEntity pItem) {
        // Do nothing
    }
}
