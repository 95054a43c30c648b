/*
 * Runnable that UnlockScene.initialize stores in GameConstants.pendingAction; running it plays a
 * click, credits pending coins and switches to the main menu.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class ReturnMenuRunnable implements Runnable {
    final UnlockScene owner;

    ReturnMenuRunnable(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
        GameConstants.addPendingCoins();
        SceneManager.switchScene(new MainMenuScene(), null);

    }

}
