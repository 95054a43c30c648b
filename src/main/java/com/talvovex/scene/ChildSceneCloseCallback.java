/*
 * Fires when a child scene's fade-out time has passed: it hands the detach-and-load work to the
 * update thread through ChildSceneCloser, then removes its own timer handler from the engine.
 */
package com.talvovex.scene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.ui.BaseScene;

class ChildSceneCloseCallback implements ITimerCallback {
	private final BaseScene scene;
	private final Runnable onComplete;

	ChildSceneCloseCallback(BaseScene scene, Runnable onComplete) {
		this.scene = scene;
		this.onComplete = onComplete;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SceneManager.engine.runOnUpdateThread(new ChildSceneCloser(this, scene, onComplete));
		SceneManager.engine.unregisterUpdateHandler(pTimerHandler);
	}
}
