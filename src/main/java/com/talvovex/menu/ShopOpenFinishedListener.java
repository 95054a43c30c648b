package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * At the end of the shop slide-in, registers the buttons and then lifts the global input block.
 */
class ShopOpenFinishedListener implements IEntityModifier.IEntityModifierListener {
	final ShopDialog dialog;

	ShopOpenFinishedListener(ShopDialog dialog) {
		this.dialog = dialog;
	}

	public void handleStart(IModifier<IEntity> modifier, IEntity entity) {
	}

	public void handleFinish(IModifier<IEntity> modifier, IEntity entity) {
		dialog.registerTouchAreas();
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
