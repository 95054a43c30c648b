/*
 * Removes a collected sprite once its final shrink-to-zero scale finishes. The sprite is handed to
 * EntityUtil.detachOnUpdate, then a DisposeTask posted to the game activity's update thread
 * disposes it. The start callback does nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.EntityUtil;

class CollectibleDisposeListener implements IEntityModifierListener {
	// the sprite to detach and dispose
	final CollectibleSprite sprite;

	CollectibleDisposeListener(CollectibleSprite cs) {
		this.sprite = cs;
	}

	public void onDisposeStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
	}

	public void onDisposeFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		EntityUtil.detachOnUpdate(sprite);
		// Disposal also goes through the update thread, and DisposeTask checks isDisposed, so a
		// repeated finish does not dispose the sprite twice.
		GameConstants.gameActivity.runOnUpdateThread(new DisposeTask(this));
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onDisposeFinished(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onDisposeStarted(pModifier, pItem);
	}
}
