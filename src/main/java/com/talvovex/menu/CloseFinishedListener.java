/*
 * Listener for the slot dialog's slide-out move. When the move finishes, it calls closeChildScene
 * on the parent UnlockScene and clears the global input block that hideDialog set, so input stays
 * blocked for the whole slide. The start hook does nothing, and both interface methods only
 * forward to the handle methods.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class CloseFinishedListener implements IEntityModifier.IEntityModifierListener {
	final SlotUnlockDialog dialog;

	CloseFinishedListener(SlotUnlockDialog dialog) {
		this.dialog = dialog;
	}

	public void handleStart(IModifier<IEntity> modifier, IEntity entity) {
	}

	public void handleFinish(IModifier<IEntity> modifier, IEntity entity) {
		SceneManager.closeChildScene(dialog.parentScene);
		GameConstants.inputState.blocked = false;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		handleFinish(modifier, item);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
		handleStart(modifier, item);
	}
}
