/*
 * Follow-up action that RestartButtonListener hands to switchScene: it adds the pending coins,
 * then switches to a new main menu scene.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class RestartAction implements Runnable {
    final RestartButtonListener owner;

    RestartAction(RestartButtonListener l) {
        owner = l;
    }

    @Override
    public void run() {
        GameConstants.addPendingCoins();
        SceneManager.switchScene(new MainMenuScene(),
                null);
    }
}
