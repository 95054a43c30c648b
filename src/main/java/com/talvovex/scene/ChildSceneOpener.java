package com.talvovex.scene;

import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.ui.BaseScene;

/**
 * Open a child scene for the scene and mark the transition until it is finished opening.
 *
 */
class ChildSceneOpener implements Runnable {
	private final BaseScene parent, child;
	
	ChildSceneOpener(BaseScene parent, BaseScene child) {
		this.parent = parent;
		this.child = child;
	}
	
	@Override
	public void run() {
		// Child is attached before onLoad so the scene is already in the tree when it loads.
		parent.setChildScene(child, false, true, true);
		child.onLoad();
		child.initialize();
		float fadeTime = child.getFadeInTime();

		if (fadeTime <= 0) fadeTime = 0.01f;
		SceneManager.transitioning = true;
		
		SceneManager.engine.registerUpdateHandler(new TimerHandler(fadeTime, new ChildTransitionEndCallback(this)));
	}
}
