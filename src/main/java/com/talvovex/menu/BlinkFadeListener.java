/*
 * Listener for the fade that BlinkTimerCallback starts. Nothing happens when the fade starts. When
 * it finishes, the owning scene's messageText is hidden, reached through the callback's owner.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class BlinkFadeListener implements IEntityModifierListener {
	final BlinkTimerCallback callback;

	BlinkFadeListener(BlinkTimerCallback callback) {
		this.callback = callback;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// The AlphaModifier ends at alpha 0.1, not 0, so this setVisible(false) is what makes the
		// text disappear fully.
		callback.owner.messageText.setVisible(false);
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
