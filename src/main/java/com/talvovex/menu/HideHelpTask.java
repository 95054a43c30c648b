package com.talvovex.menu;

/**
 * Held as the global pending action; running it slides the level panel out.
 */
class HideHelpTask implements Runnable {
	// Reference to the active scene
	final HelpScene owner;

	HideHelpTask(HelpScene scene) {
		this.owner = scene;
	}
	@Override
	public void run() {
		// Runs slideOut on the scene passed at construction, every call.
		owner.slideOut();
	}
}
