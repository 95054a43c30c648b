package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

/*
 * Deactivates the owner when the modifier starts; when it finishes,
 * hides the owner and recycles it on the update thread
 */

class ItemModifierListener implements IEntityModifier.IEntityModifierListener
{  
	final BombSprite owner;
	
	/**
	 * The owner is read by RecycleRunnable when it recycles.
	 */
	ItemModifierListener(BombSprite r)
	{
		owner = r;
	}
	
	@Override
	public void onModifierStarted(final IModifier<IEntity> modifier,
			final IEntity item) 
	{
		owner.deactivate();
	}
	@Override
	public void onModifierFinished(final IModifier<IEntity> modifier,
			final IEntity item)
	{
		// hide item
		owner.setVisible(false);
		
		// recycle item
		GameConstants.gameActivity.runOnUpdateThread(new RecycleRunnable(this));
	}
}
