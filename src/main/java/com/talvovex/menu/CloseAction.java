/*
 * Runs after the volume sliders finish sliding out; it closes the sliders child scene and restores
 * the scene that opened them. For the main menu it slides its panels back in; for the in-game menu
 * it shows that menu's panel again.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class CloseAction implements Runnable {
    final SlidersCloseListener owner;

    CloseAction(SlidersCloseListener l) {
        owner = l;
    }

    @Override
    public void run() {
        // owner.owner is the sliders scene; its constructor sets fromPlayScene to true when a
        // MainMenuScene opened it.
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
