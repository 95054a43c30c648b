package com.talvovex.bomb;

class DisposeSpriteRunnable implements Runnable
	{	final Gun owner;
	DisposeSpriteRunnable(Gun owner)
	{this.owner = owner;}

	@Override
	public void run()
	{	if (!owner.sprite.isDisposed())
		{owner.sprite.dispose();}
	}
}
