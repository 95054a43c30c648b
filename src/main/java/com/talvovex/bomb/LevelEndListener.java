package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Level end: shows the banner as it starts to drop in; once it is in place the checkpoint's
 * scroll speed applies, the next map is loaded and the colour flash starts.
 */
class LevelEndListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    LevelEndListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // These three calls run in this order once the drop-in ends; LayerHideListener later calls
        // hideFlash to end the flash.
        owner.applyCheckPointSpeed();
        owner.physicsTarget.showPopupOnUi();
        owner.physicsTarget.toggleFlash();
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Alpha is reset before showing, so the banner appears at full opacity even after an
        // earlier fade.
        owner.bannerBottom.setAlpha(1.0F);
        owner.bannerBottom.setVisible(true);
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
