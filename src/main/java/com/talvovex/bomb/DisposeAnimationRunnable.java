package com.talvovex.bomb;

class DisposeAnimationRunnable implements Runnable
{	final Gun owner;
	DisposeAnimationRunnable(Gun owner)
	{this.owner = owner;}

	@Override
	public void run()
	{	if (!owner.animation.isDisposed())
		{owner.animation.dispose();}
	}
}
