/*
 * Click handler for the in-game menu's menu button; unlike restart, it skips the unlock scene and
 * adds no pending coins.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Menu button: leaves the run for a fresh main menu scene.
 */
class MenuButtonListener implements ButtonSprite.OnClickListener {
    final InGameMenuScene owner;

    MenuButtonListener(InGameMenuScene inGameMenu) {
        owner = inGameMenu;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The shared game-over flag is reset before the switch, and switchScene gets no follow-up
        // action.
        GameConstants.isGameOver = false;
        SceneManager.switchScene(new MainMenuScene(),
                null);
    }
}
