package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.scene.EntityUtil;

/**
 * Runs when the pulse fade ends.
 */
class WindGunEndListener implements IEntityModifierListener 
{	final BlackHoleArea owner;
	WindGunEndListener(BlackHoleArea owner) 
	{this.owner = owner;}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
	{	EntityUtil.detachOnUpdate(owner);	
		EntityUtil.disposeOnUpdate(owner);	
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
{}	
}
