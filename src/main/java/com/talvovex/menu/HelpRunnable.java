/*
 * Runs after the slide-out completes, and opens HelpScene as a child scene of the menu that owns
 * the click listener.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class HelpRunnable implements Runnable {

	final HelpClickListener clickListener;

	HelpRunnable(HelpClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		SceneManager.openChildScene(clickListener.menu, new HelpScene(clickListener.menu));

	}

}
