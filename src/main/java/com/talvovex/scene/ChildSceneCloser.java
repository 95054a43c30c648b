/*
 * Runs on the update thread after a child's fade-out: it detaches the child, reloads the parent,
 * clears the transitioning flag, then runs the optional follow-up, such as opening the next child.
 */
package com.talvovex.scene;

import com.talvovex.ui.BaseScene;

/**
 * Detach the child scene and execute the action.
 *
 */
class ChildSceneCloser implements Runnable {
    final ChildSceneCloseCallback callback;
	private final BaseScene scene;
	private final Runnable onComplete;
	
	ChildSceneCloser(ChildSceneCloseCallback callback, BaseScene scene, Runnable onComplete) {
		this.callback = callback;
		this.scene = scene;
		this.onComplete = onComplete;
	}
	
	@Override
	public void run() {
		scene.clearChildScene();
		scene.onLoad();

		SceneManager.transitioning = false;
		if (onComplete != null) {
			onComplete.run();
		}
	}
}
