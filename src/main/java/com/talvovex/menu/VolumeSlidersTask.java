package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import com.talvovex.ui.BaseScene;

/**
 * Run by the device's Menu key: opens the volume sliders, VolumeSlidersScene, over the main menu or
 * over the pause overlay. The main menu first slides its four panels out, in the order its close
 * path slides them back in; the overlay hides its panel under the sliders.
 */
public class VolumeSlidersTask implements Runnable {
	final BaseScene scene;

	public VolumeSlidersTask(BaseScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// Any scene that is not a MainMenuScene must be an InGameMenuScene, or the cast below
		// throws ClassCastException.
		if (scene instanceof MainMenuScene) {
			MainMenuScene menu = (MainMenuScene) scene;
			menu.slideOut(new VolumeSlidersRunnable(menu), menu.recordsPanel, menu.playPanel,
					menu.helpPanel, menu.bottomPanel);
		} else {
			((InGameMenuScene) scene).setPanelVisible(false);
			// false makes the sliders scene cast to InGameMenuScene and skip its own background.
			SceneManager.openChildScene(scene, new VolumeSlidersScene(scene, false));
		}
	}
}
