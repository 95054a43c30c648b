package com.talvovex.menu;

/**
 * Pending action for the pause overlay: leaves by the normal slide-out animation.
 */
class ReturnToMenuTask implements Runnable {
    final PauseMenuScene owner;

    ReturnToMenuTask(PauseMenuScene currentPauseMenuScene) {
        owner = currentPauseMenuScene;
    }

    @Override
    public void run() {
        owner.slideOut(new ReturnToMenuAction(this));
    }
}
