package com.talvovex.scene;

import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.GameConstants;
import com.talvovex.ui.BaseScene;

/**
 * Phase 2 - after the current scene has been cleaned up
 * 	Set the scene to the current scene
 *
 */
class SceneActivator implements Runnable {
    final SwitchSceneCallback callback;
	private final BaseScene scene;
	
	SceneActivator(SwitchSceneCallback callback, BaseScene scene) {
		this.callback = callback;
		this.scene = scene;
	}
	
	@Override
	public void run() {
		// Switch to the new scene
		SceneManager.currentScene = scene;
		GameConstants.currentScene = scene;
		SceneManager.engine.setScene(SceneManager.currentScene);
		SceneManager.currentScene.onLoad();
		
		float fadeTime = SceneManager.currentScene.getFadeInTime();
		if (fadeTime <= 0) fadeTime = 0.01f;
		SceneManager.engine.registerUpdateHandler(new TimerHandler(fadeTime, new TransitionEndCallback(this)));
	}
}
