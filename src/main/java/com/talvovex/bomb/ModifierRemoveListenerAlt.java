package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.scene.EntityUtil;

/**
 * Same behaviour as ModifierRemoveListener: the gun's muzzle sprite goes to detachOnUpdate once
 * the modifier finishes.
 */
class ModifierRemoveListenerAlt implements IEntityModifierListener {

	final Gun owner;
	
	ModifierRemoveListenerAlt(Gun owner)
	{this.owner = owner;}
	
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)  
	{EntityUtil.detachOnUpdate(owner.muzzleSprite);}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
	{}

}
