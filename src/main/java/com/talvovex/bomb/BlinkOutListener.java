package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Sets the ship body to alpha 0.1 and turns enemy collisions off at the moment the modifier
 * starts, not when it ends.
 */
class BlinkOutListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;

    BlinkOutListener(final PlayerShip owner) {
        this.owner = owner;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Applied once at start; the modifier's own alpha changes may override it afterward.
        owner.bodySprite.setAlpha(0.1F);
        // handleFinish leaves this false, so enemy hits stay off until other code sets the flag
        // again.
        owner.enemyHitsEnabled = false;
    }

	/**
	 * Both interface methods only forward to the handle methods, where the behaviour lives.
	 */
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);
		
	}

}
