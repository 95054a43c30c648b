/*
 * Clears SceneManager's transitioning flag once a newly opened child's fade-in time has passed,
 * then removes its own timer handler from the engine.
 */
package com.talvovex.scene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ChildTransitionEndCallback implements ITimerCallback {
    final ChildSceneOpener opener;

	ChildTransitionEndCallback(ChildSceneOpener opener) {
		this.opener = opener;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SceneManager.transitioning = false;
		SceneManager.engine.unregisterUpdateHandler(pTimerHandler);
		
	}
}
