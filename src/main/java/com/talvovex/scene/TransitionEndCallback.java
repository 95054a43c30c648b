package com.talvovex.scene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Phase 3 - after the new scene has been loaded
 * 	The scene transition is complete
 *
 */
class TransitionEndCallback implements ITimerCallback {
    final SceneActivator activator;

	TransitionEndCallback(SceneActivator activator) {
		this.activator = activator;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SceneManager.transitioning = false;
		SceneManager.engine.unregisterUpdateHandler(pTimerHandler);
	}
}
