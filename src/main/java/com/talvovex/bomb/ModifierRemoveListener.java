package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.scene.EntityUtil;

/**
 * Listener that passes the owning gun's muzzle sprite to EntityUtil.detachOnUpdate when the
 * modifier finishes.
 */
class ModifierRemoveListener implements IEntityModifierListener {

	final Gun owner;

	ModifierRemoveListener(Gun owner) {
		this.owner = owner;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		EntityUtil.detachOnUpdate(owner.muzzleSprite);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

}
