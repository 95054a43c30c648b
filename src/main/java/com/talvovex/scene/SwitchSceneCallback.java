package com.talvovex.scene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.ui.BaseScene;

/**
 * Phase 1 - after the current scene has been cleaned up
 * 	Activate the new scene on the update thread
 *
 */
class SwitchSceneCallback implements ITimerCallback {
    private final BaseScene scene;

	SwitchSceneCallback(BaseScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SceneManager.engine.unregisterUpdateHandler(pTimerHandler);
		SceneManager.engine.runOnUpdateThread(new SceneActivator(this, scene));
	}
}
