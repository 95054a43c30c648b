/*
 * UI-thread task posted by Tween.start: builds a LoadingIndicator on the entity, stores it as the
 * tween's task and executes it with the start action as the only argument.
 */
package com.talvovex.engine.callback;

import com.talvovex.ui.LoadingIndicator;

import org.andengine.entity.Entity;

class StartTask implements Runnable {
	final Tween owner;
	private final Entity entity;
	private final Runnable action;

	StartTask(Tween owner, Entity entity, Runnable action) {
		this.owner = owner;
		this.entity = entity;
		this.action = action;
	}

	@Override
	public void run() {
		owner.task = new LoadingIndicator(entity);
		owner.task.execute(new Runnable[] { action });
	}
}
