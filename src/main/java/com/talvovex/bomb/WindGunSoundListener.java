package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.AudioManager;

/**
 * Plays the wind gun sound when the rotation starts; finish is ignored.
 */
class WindGunSoundListener implements IEntityModifierListener 
{	final BlackHoleArea owner;
	WindGunSoundListener(BlackHoleArea owner) 
	{this.owner = owner;}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
	{}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
	{	AudioManager.playSound(AudioManager.WIND_GUN_SOUND,"new_wind_gun.ogg");	}	
	
}
