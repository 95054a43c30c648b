package com.talvovex.bomb;

class DisposeMuzzleSpriteRunnable implements Runnable
{	final Gun owner;
	DisposeMuzzleSpriteRunnable(Gun owner)
	{this.owner = owner;}

	@Override
	public void run()
	{	if (!owner.muzzleSprite.isDisposed())
		{owner.muzzleSprite.dispose();}
	}
}
