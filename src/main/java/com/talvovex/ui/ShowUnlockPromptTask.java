/*
 * Runnable that opens a shop dialog as a child scene of the item's host scene; DraggableItem posts
 * it to the UI thread when coins are short.
 */
package com.talvovex.ui;

import com.talvovex.menu.ShopDialog;
import com.talvovex.scene.SceneManager;

class ShowUnlockPromptTask implements Runnable {
	final DraggableItem owner;

	ShowUnlockPromptTask(DraggableItem drag) {
		owner = drag;
	}

    @Override
    public void run()
    {
		SceneManager.openChildScene(owner.hostScene, 
				new ShopDialog(owner.hostScene, null));
    }
}
