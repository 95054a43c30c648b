package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Level begin: shows the banner as it starts to drop in and, once it is in place, sets the
 * checkpoint's scroll speed.
 */
class IntroModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    IntroModifierListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Speed is applied only once the drop-in ends, not while the banner moves.
        owner.applyCheckPointSpeed();
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Alpha is reset before showing, so a banner left faded by an earlier run appears at full
        // opacity.
        owner.bannerTop.setAlpha(1.0F);
        owner.bannerTop.setVisible(true);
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
