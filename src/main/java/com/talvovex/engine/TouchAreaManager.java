/*
 * Clears scene and entity state, and keeps a snapshot of the current scene's touch areas.
 * clearEntity calls clearScene first. Clearing one entity therefore also clears the whole current
 * scene's modifiers, handlers and touch areas, the engine's update handlers and the resume action.
 * saveTouchAreas copies the scene's list into a private list, and restoreTouchAreas registers that
 * copy again, so a save must come before a restore.
 */
package com.talvovex.engine;

import com.talvovex.menu.EntityCallback;
import com.talvovex.game.GameConstants;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.util.adt.list.SmartList;

public class TouchAreaManager {

	// ===========================================================
	// Fields
	// ===========================================================

	private ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>();

	// ===========================================================
	// Constructors
	// ===========================================================

	public TouchAreaManager() {
		super();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Clears content inside the current scene
	 */
	public void clearScene() {
		GameConstants.currentScene.clearEntityModifiers();
		GameConstants.currentScene.clearUpdateHandlers();
		GameConstants.currentScene.clearTouchAreas();
		GameConstants.engine.clearUpdateHandlers();
		GameConstants.resumeAction = null;
	}

	/**
	 * Defers the work to the update thread through DetachRunnable, which clears the entity, resets
	 * the HUD and then calls the handler.
	 */
	public void runAfterDetach(EntityCallback handler,
			final Entity callbackEntity, final Runnable action) {
		GameConstants.gameActivity.runOnUpdateThread(new DetachRunnable(
				this, callbackEntity, action, handler));
	}

	/**
	 * Clears content associated to an entity
	 */
	public void clearEntity(Entity e) {
		clearScene();
		e.clearEntityModifiers();
		e.clearUpdateHandlers();
		e.detachChildren();
	}

	public void saveTouchAreas(boolean detachAreas) {
		// Each save replaces the previous snapshot, so only the latest areas are kept.
		touchAreas.clear();
		SmartList<ITouchArea> areas = GameConstants.currentScene
				.getTouchAreas();
		for (int i = 0; i < areas.size(); i++) {
			touchAreas.add(areas.get(i));
		}
		if (detachAreas)
			GameConstants.currentScene.clearTouchAreas();
	}

	public void restoreTouchAreas(boolean attachAreas) {
		// With attachAreas false, the scene's current areas are dropped first and only the
		// snapshot remains; with true, the snapshot is registered on top of whatever is already
		// there.
		if (!attachAreas)
			GameConstants.currentScene.clearTouchAreas();
		for (int i = 0; i < touchAreas.size(); i++) {
			GameConstants.currentScene.registerTouchArea(touchAreas
					.get(i));
		}
	}
}
