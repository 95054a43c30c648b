/*
 * Modifier listener that removes a sprite from its parent once the modifier finishes; its start
 * callback does nothing. The detach is not done inline: it is posted to the update thread as a
 * DetachSpriteTask.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;

class DetachOnFinish implements IEntityModifierListener {
	final GameScene owner;
	private final Sprite sprite;

	DetachOnFinish(GameScene owner, Sprite sprite) {
		this.owner = owner;
		this.sprite = sprite;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// The sprite given at construction is detached, not the item that the modifier passes in.
		GameConstants.gameActivity.runOnUpdateThread(new DetachSpriteTask(this,
				sprite));
	}

	@Override
	public void onModifierFinished(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleEnd(modifier, item);

	}

	@Override
	public void onModifierStarted(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleStart(modifier, item);

	}
}
