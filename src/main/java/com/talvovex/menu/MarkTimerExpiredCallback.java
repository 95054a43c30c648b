/*
 * One-shot timer callback: it sets the scene's waitingForTap flag, then unregisters its own
 * handler so it cannot fire again.
 */
package com.talvovex.menu;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class MarkTimerExpiredCallback implements ITimerCallback {
	final GameScene owner;

	MarkTimerExpiredCallback(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		owner.waitingForTap = true;
		owner.unregisterUpdateHandler(pTimerHandler);
	}
}
