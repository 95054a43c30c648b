/*
 * Restart button handler of the in-game menu. It switches to an UnlockScene, passing RestartAction
 * as the switch's follow-up action, which adds pending coins and opens a new main menu.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

class RestartButtonListener implements ButtonSprite.OnClickListener {
    final InGameMenuScene owner;

    RestartButtonListener(InGameMenuScene inGameMenu) {
        owner = inGameMenu;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.switchScene(new UnlockScene(), new RestartAction(this));
    }
}
