/*
 * Timer callback that starts a half-second fade of the scene's messageText from alpha 1 to 0.1,
 * and hands the fade's end to BlinkFadeListener.
 */
package com.talvovex.menu;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;

class BlinkTimerCallback implements ITimerCallback {
	final GameScene owner;

	BlinkTimerCallback(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		if (owner.scoreActive) {
			// scoreActive is cleared first, so later ticks start no new fade until something sets
			// it again.
			owner.scoreActive = false;
			owner.messageText.registerEntityModifier(new AlphaModifier(0.5f, 1f, 0.1f,
					new BlinkFadeListener(this)));
		}
	}
}
