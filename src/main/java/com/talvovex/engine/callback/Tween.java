/*
 * Drives a LoadingIndicator across threads. start posts a StartTask that creates and executes the
 * indicator on the UI thread, and advance posts ProgressTasks that feed it progress through the
 * shared package field task. Call start before advance: start sets onFinish at once, but task is
 * set only when the posted StartTask runs.
 */
package com.talvovex.engine.callback;

import com.talvovex.game.GameConstants;
import com.talvovex.ui.LoadingIndicator;

import org.andengine.entity.Entity;

public final class Tween {
	private Runnable onFinish = null;

	public boolean finished = false;

	// ===========================================================
	// Constructors
	// ===========================================================

	public Tween(Entity e) {
		super();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void stop() {
	}

	LoadingIndicator task = null;
	boolean started = false;

	public void advance(final float progress) {
		if (!started) {
			GameConstants.gameActivity.runOnUiThread(new ProgressTask(this,
					progress));
		}
		// Only an exact step of 8 finishes the tween, once, and only once a finish action has been set.
		if (progress == 8) {
			if (onFinish != null && !started) {
				task.running = false;
				// Setting started stops all later advance calls from posting progress or finishing
				// again.
				started = true;
				GameConstants.gameActivity.runOnUiThread(onFinish);
			}
		}
	}

	public void start(Entity scene, Runnable startAction, Runnable finishAction
			) {
		GameConstants.gameActivity.runOnUiThread(new StartTask(this, scene,
				startAction));
		onFinish = finishAction;
	}

	public boolean isFinished() {
		return finished;
	}
}
