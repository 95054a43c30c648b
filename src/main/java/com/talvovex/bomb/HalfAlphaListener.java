/*
 * Modifier listener that sets the ship body's alpha to 0.5 when its modifier starts and does
 * nothing on finish. The half-transparent look therefore lasts until some other code changes the
 * alpha. The framework callbacks just forward to handleStart and handleFinish.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class HalfAlphaListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    HalfAlphaListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.bodySprite.setAlpha(0.5F);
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
