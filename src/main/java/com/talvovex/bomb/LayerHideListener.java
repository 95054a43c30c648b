/*
 * Listens to an entity modifier. When the modifier finishes, it resets the owner's bannerBottom
 * and calls hideFlash on the owner's physicsTarget. The start callback is empty, and the two
 * interface methods only forward to handleFinish and handleStart.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * After the level-end banner has faded: hides and parks it and fades the flash out, which
 * changes the background.
 */
class LayerHideListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    LayerHideListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.bannerBottom.setVisible(false);
        // Restoring full alpha and moving the banner to y -100 above the screen leave it ready for
        // its next drop.
        owner.bannerBottom.setAlpha(1.0F);
        owner.bannerBottom.setY(-100.0F);
        owner.physicsTarget.hideFlash();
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
