/*
 * Modifier listener that hides the ship's left and right big sprites once its modifier finishes.
 * It does nothing on start, so both sprites stay visible for the whole modifier run. The framework
 * callbacks forward to handleStart and handleFinish.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class HideBonusSpritesListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    HideBonusSpritesListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.bigSpriteLeft.setVisible(false);
        owner.bigSpriteRight.setVisible(false);
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);
	}
}
