package com.talvovex.menu;

/**
 * Held as the global pending action; running it slides the level panel out.
 */
class ReopenPanelTask implements Runnable {
	// Reference to the active scene
	final HelpScene owner;

	ReopenPanelTask(HelpScene scene) {
		this.owner = scene;
	}
	@Override
	public void run() {
		owner.slideOut();
	}
}
