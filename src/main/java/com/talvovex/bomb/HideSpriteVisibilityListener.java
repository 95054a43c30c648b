package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.scene.EntityUtil;

/**
 * Modifier listener that shows the ship's effect sprite when its modifier starts. When the
 * modifier finishes, it asks EntityUtil to detach the sprite, disposes it and hides it.
 */
class HideSpriteVisibilityListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    HideSpriteVisibilityListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Detaching only when a parent exists and disposing only when not yet disposed lets a
        // repeated finish, or a sprite already removed elsewhere, pass without acting twice.
        if (owner.effectSprite.hasParent()) EntityUtil.detachOnUpdate(owner.effectSprite);
        if (!owner.effectSprite.isDisposed()) {
            owner.effectSprite.dispose();
        }
        owner.effectSprite.setVisible(false);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.effectSprite.setVisible(true);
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
