package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Switches from the game scene to a new InGameMenuScene opened with it.
 */
class ShowDialogListener implements ButtonSprite.OnClickListener {
	final GameScene scene;

	ShowDialogListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		SceneManager.openChildScene(scene, new InGameMenuScene(scene));
	}
}
