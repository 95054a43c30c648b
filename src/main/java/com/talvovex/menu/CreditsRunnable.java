/*
 * Runs once every panel has slid out, and opens CreditsScene as a child scene of the main menu it
 * reaches through the click listener.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class CreditsRunnable implements Runnable {

	final CreditsClickListener clickListener;

	CreditsRunnable(CreditsClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		SceneManager.openChildScene(clickListener.menu, new CreditsScene(clickListener.menu));

	}

}
