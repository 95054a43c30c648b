/*
 * Start button handler: switches SceneManager to a newly built GameScene, passing null as the
 * second argument.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

class PageScrollStartListener implements ButtonSprite.OnClickListener {
	final PageScrollScene scene;

	PageScrollStartListener(PageScrollScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		SceneManager.switchScene(new GameScene(), null);
	}
}
