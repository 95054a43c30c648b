/*
 * Modifier listener that, when its modifier finishes, hides the sprite given at construction and
 * puts its scale and alpha back to 1. The reset means the sprite, if shown again, does not keep
 * the shrunk or faded look the modifier left. The owner ship is stored but never read here.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class HideSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;
    private final Sprite sprite;

    HideSpriteModifierListener(final PlayerShip owner, final Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        sprite.setVisible(false);
        sprite.setScale(1.0F);
        sprite.setAlpha(1.0F);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);
	}
}
