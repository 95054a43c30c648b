package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Hides the level-begin banner after its fade and parks it above the screen at full alpha,
 * where showBannerTop starts its next drop.
 */
class FadeResetListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    FadeResetListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Hidden first, so the jump back to full alpha is never seen.
        owner.bannerTop.setVisible(false);
        owner.bannerTop.setAlpha(1.0F);
        owner.bannerTop.setY(-100.0F);
    }

    /**
     * Nothing happens at start; the banner keeps the alpha and position the fade begins with.
     */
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
