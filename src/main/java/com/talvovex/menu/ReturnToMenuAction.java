/*
 * Runs once the volume sliders slide out through ReturnToMenuTask, repeating CloseAction's steps.
 * It closes the sliders and either slides the main menu panels back in or shows the in-game menu
 * panel again.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class ReturnToMenuAction implements Runnable {
    final ReturnToMenuTask owner;

    ReturnToMenuAction(ReturnToMenuTask movementTask) {
        owner = movementTask;
    }

    @Override
    public void run() {
        // owner.owner is the sliders scene; fromPlayScene picks which opener to restore.
        if (owner.owner.fromPlayScene) {
            SceneManager
                    .closeChildScene(owner.owner.playScene);
            owner.owner.playScene.slideIn(null, owner.owner.playScene.recordsPanel,
                    owner.owner.playScene.playPanel,
                    owner.owner.playScene.helpPanel,
                    owner.owner.playScene.bottomPanel);
        } else {
            SceneManager.closeChildScene(owner.owner.menuScene);
            owner.owner.menuScene.setPanelVisible(true);
        }
    }
}
