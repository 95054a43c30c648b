/*
 * Recycles a PickupItem when a loop of the animation it watches ends; the other callbacks do
 * nothing.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.AnimatedSprite;

class PickupAnimationListener implements AnimatedSprite.IAnimationListener 
{
	
	final PickupItem owner;

	PickupAnimationListener(PickupItem p)
	{
		owner = p;
	}
	@Override
	public void onAnimationFinished(AnimatedSprite pArg0) {}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pArg0, int pArg1, int pArg2) {}

	/**
	 * recycle clears the item's flags before returning it to its pool.
	 */
	@Override
	public void onAnimationLoopFinished(AnimatedSprite pArg0, int pArg1,
			int pArg2) 
	{
		// recycle the item
		owner.recycle();
	}

	@Override
	public void onAnimationStarted(AnimatedSprite pArg0, int pArg1) {}

}
