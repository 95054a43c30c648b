package com.talvovex.scene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.GameConstants;
import com.talvovex.ui.BaseScene;

/**
 * Static scene stack: one root scene with a chain of child scenes, where the deepest child is on
 * top.
 */
public class SceneManager {
	static Engine engine;
	static BaseScene currentScene;
	/**
	 * Set when a switch, open or close starts, and cleared only by the timer callbacks that end
	 * it.
	 */
	static boolean transitioning;
	   
	public static BaseScene getTopScene() {
		return currentScene != null ? findTopScene(currentScene) : null;
	}
	public static void attach(Engine engine) {
		SceneManager.engine = engine;
		currentScene = null;
		transitioning = false;
	}

	public static void closeChildScene(BaseScene scene) {
		closeChildSceneThen(scene, null);
	}

	/**
	 * Execute the action after switching the scene.
	 *
	 * @param newScene
	 *            The scene to switch into.
	 * @param action
	 *            An action to execute after the scene has been loaded.
	 */
	
	public static void switchScene(final BaseScene newScene, final Runnable action) {
		// With an action the new scene is not initialized here; the pending action is left to do
		// that.
		GameConstants.resumeAction = null;
		if (action != null) {
			GameConstants.pendingAction = action;
		} else {
			newScene.initialize();
		}
		float fadeTime = 0;
		if (currentScene != null) {
			if (currentScene.hasChildScene()) {
				currentScene.clearChildScene();
			}
			currentScene.onUnload();
			currentScene.clearEntityModifiers();
			currentScene.clearTouchAreas();
			currentScene.clearUpdateHandlers();			
			// The scene's getFadeOutTime sets the fade-out delay and its getFadeInTime the fade-in delay; a
			// value of 0 or less becomes 0.01 s.
			fadeTime = currentScene.getFadeOutTime();		
			
			transitioning = true;
		}
		if (fadeTime <= 0) fadeTime = 0.01f;
		engine.registerUpdateHandler(new TimerHandler(fadeTime, new SwitchSceneCallback(newScene)));
	}

	/**
	 * Add a child scene which hides the parent scene until it is closed.
	 *
	 * @param parent
	 *            The parent scene - hidden when child is added.
	 * @param child
	 *            The scene to be added as a child.
	 */
	public static void openChildScene(BaseScene parent, BaseScene child) {
		if (parent == null || child == null) {
			return;
		}
		// The child scene must be attached after the parent is finished
		// closing, so use this action runnable.
		final Runnable attachRunnable = new ChildSceneOpener(parent, child);

		// If there are child scenes, close them before attaching.
		if (parent.hasChildScene()) {
			closeChildSceneThen(parent, attachRunnable);
		} else {
			attachRunnable.run();
		}
	}

	/**
	 * Close a child scene and execute the action afterward.
	 *
	 * @param parent
	 *            The parent of the child to be closed.
	 * @param action
	 *            The action to be executed after the child has been closed.
	 */
	public static void closeChildSceneThen(BaseScene parent, Runnable action) {
		if (parent == null || !parent.hasChildScene()) {
			return;
		}

		// Unloads the child first, then initializes the parent so it is ready before the child is
		// detached.
		BaseScene currentChild = (BaseScene) parent.getChildScene();
		currentChild.onUnload();
		parent.initialize();
		currentChild.clearEntityModifiers();
		currentChild.clearTouchAreas();
		currentChild.clearUpdateHandlers();



		float fadeTime = currentChild.getFadeOutTime();
		transitioning = true;
		if (fadeTime <= 0) fadeTime = 0.01f;
		// The child is detached only when this timer fires, and the action runs after that.
		engine.registerUpdateHandler(new TimerHandler(fadeTime, new ChildSceneCloseCallback(parent, action)));
	}

	private static BaseScene findTopScene(BaseScene currentScene) {
		return currentScene.hasChildScene() ?
				findTopScene((BaseScene) currentScene.getChildScene()) : currentScene;
	}

	/**
	 * Go up one level in the scene hierarchy.
	 */
	public static void closeTopChildScene() {
		if (currentScene != null) {
			// Closes the deepest child. With no child at all this walks off the chain, returns
			// null and does nothing.
			BaseScene parent = findLastParent(currentScene);
			closeChildScene(parent);
		}
	}

	/**
	 * Notify the current scene and any children that the app is paused.
	 */
	public static void pauseScene() {
		if (currentScene != null) {
			currentScene.onPause();
		}
	}

	/**
	 * Notify the current scene and any children that the app is resumed.
	 */
	public static void resumeScene() {
		if (currentScene != null) {
			currentScene.onResume();
		}
	}

	/**
	 * Test whether the scene or any of its children have handled Back.
	 *
	 * @param baseScene
	 *            to test
	 * @return true if the scene or its children have handled Back
	 */
	private static boolean isSceneBusy(BaseScene baseScene) {
		if (baseScene.hasChildScene()) {
			return isSceneBusy((BaseScene) baseScene.getChildScene())
					|| baseScene.isBackKeyHandled();
		} else {
			return baseScene.isBackKeyHandled();
		}
	}

	/**
	 * Find the scene whose child does not have a child, i.e. the top scene.
	 *
	 * @param topScene
	 *            The scene to start the search with
	 * @return the parent of the top-level scene
	 */
	private static BaseScene findLastParent(BaseScene topScene) {
		if (topScene == null) {
			return null;
		}

		if (topScene.hasChildScene()
				&& !topScene.getChildScene().hasChildScene()) {
			return topScene;
		} else {
			return findLastParent((BaseScene) topScene.getChildScene());
		}
	}

	/**
	 * Test whether a scene switch is in the middle of a transition.
	 * @return true if the scene is transitioning, either via opening/closing a child
	 * or by switching from one scene to another (or returning to the top level/scene).
	 */
	public static boolean isTransitioning() {
		// Also reports busy if any scene in the chain has taken the Back key.
		return transitioning ? true : currentScene != null ? isSceneBusy(currentScene) : false;
	}

}
