/*
 * Entity modifier listener that makes the given sprite visible when the watched modifier starts,
 * and does nothing on finish. In playFailFeedback it sits on the first 0.3 s delay of each blink
 * cycle, giving the on phase before HideOnStartListener turns the sprite off.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class ShowOnStartListener implements IEntityModifierListener {
    final UnlockScene owner;
    private final Sprite sprite;

    ShowOnStartListener(UnlockScene owner, Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        showSprite(pModifier, pItem);
    }

    public void showSprite(IModifier<IEntity> pModifier, IEntity pItem) {
        sprite.setVisible(true);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        onFinish(pModifier, pItem);
    }

    public void onFinish(IModifier<IEntity> pModifier, IEntity pItem) {
        // Do nothing
    }
}
