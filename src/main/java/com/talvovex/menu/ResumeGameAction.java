/*
 * Pending action installed by InGameMenuScene.initialize. It resumes both audio players the menu
 * paused, then closes the game scene's child scene to return to play.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.scene.SceneManager;

class ResumeGameAction implements Runnable {
    final InGameMenuScene owner;

    ResumeGameAction(InGameMenuScene inGameMenu) {
        owner = inGameMenu;
    }

    @Override
    public void run() {
        AudioManager.resumeMusic();
        AudioManager.resumeEffectMusic();
        SceneManager.closeChildScene(owner.callback);
    }
}
