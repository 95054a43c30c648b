/*
 * Entity modifier listener that hides the given sprite as soon as the watched modifier starts, and
 * does nothing on finish. In playFailFeedback it sits on the second 0.3 s delay of each blink
 * cycle, which makes that half of the cycle the off phase.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class HideOnStartListener implements IEntityModifierListener {
    final UnlockScene owner;
    private final Sprite sprite;

    HideOnStartListener(UnlockScene owner, Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        hideSprite(pModifier, pItem);
    }

    public void hideSprite(IModifier<IEntity> pModifier, IEntity pItem) {
        sprite.setVisible(false);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        onFinish(pModifier, pItem);
    }

    public void onFinish(IModifier<IEntity> pModifier, IEntity pItem) {
        // Do nothing
    }
}
