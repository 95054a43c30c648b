package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

/**
 * Opens the volume sliders over the main menu once its panels have slid out.
 */
class VolumeSlidersRunnable implements Runnable {

	final MainMenuScene menu;

	VolumeSlidersRunnable(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {

		// true selects the main-menu path, so the sliders scene builds its own full-screen
		// background.
		SceneManager.openChildScene(menu, new VolumeSlidersScene(menu, true));

	}

}
