/*
 * Modifier listener attached to the final shrink step of a spawned bonus sprite. When that step
 * finishes, it asks EntityUtil to detach the sprite and posts a DisposeSpriteRunnable to the
 * update thread to dispose it.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.EntityUtil;

class ScaleEndListener implements IEntityModifier.IEntityModifierListener {
    final SpawnBonusRunnable owner;
    private final Sprite sprite;

    ScaleEndListener(final SpawnBonusRunnable owner, final Sprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        // Disposal is not done inline. It is queued on the update thread, where
        // DisposeSpriteRunnable skips the sprite if it is already disposed.
        EntityUtil.detachOnUpdate(sprite);
        GameConstants.gameActivity.runOnUpdateThread(new DisposeSpriteRunnable(this, sprite));
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
		
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);
		
	}
}
