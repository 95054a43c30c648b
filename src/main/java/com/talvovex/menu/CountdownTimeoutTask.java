/*
 * CountdownScreen sets this as both its pending and its resume action; running it closes the child
 * scene on the game scene and opens a new game-over scene.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;

class CountdownTimeoutTask implements Runnable {
    final CountdownScreen owner;

    CountdownTimeoutTask(CountdownScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SceneManager.closeChildScene(owner.owner);
        SceneManager.openChildScene(owner.owner, new GameOverScene(owner.owner));
    }
}
