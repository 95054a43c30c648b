/*
 * UI-thread task from Tween.advance: stores the progress in the tween's indicator, marks it
 * running and animates it.
 */
package com.talvovex.engine.callback;

class ProgressTask implements Runnable {
	final Tween owner;
	private final float progress;

	ProgressTask(Tween owner, float progress) {
		this.owner = owner;
		this.progress = progress;
	}

	@Override
	public void run() {
		owner.task.progress = progress;
		owner.task.running = true;
		owner.task.animateProgress();
	}
}
