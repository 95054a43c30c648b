/*
 * Listener for the slot dialog's slide-in move. When the move finishes, it registers the close and
 * continue buttons as touch areas and clears the global input block set by showDialog, so neither
 * button responds while the panel is still moving. The start hook does nothing.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class OpenFinishedListener implements IEntityModifier.IEntityModifierListener {
	final SlotUnlockDialog dialog;

	OpenFinishedListener(SlotUnlockDialog dialog) {
		this.dialog = dialog;
	}

	public void handleStart(IModifier<IEntity> modifier, IEntity entity) {
	}

	public void handleFinish(IModifier<IEntity> modifier, IEntity entity) {
		dialog.enableTouch();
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
