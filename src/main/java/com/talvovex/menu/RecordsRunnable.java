/*
 * Opens a ResultPanel as a child scene over the menu that the click listener holds.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class RecordsRunnable implements Runnable {

	final RecordsClickListener clickListener;

	RecordsRunnable(RecordsClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {

		SceneManager.openChildScene(clickListener.menu, new ResultPanel(clickListener.menu));

	}

}
