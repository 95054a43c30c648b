package com.talvovex.menu;

/**
 * Pending action for the volume sliders: leaves by the normal slide-out animation.
 */
class ReturnToMenuTask implements Runnable {
    final VolumeSlidersScene owner;

    ReturnToMenuTask(VolumeSlidersScene slidersScene) {
        owner = slidersScene;
    }

    @Override
    public void run() {
        owner.slideOut(new ReturnToMenuAction(this));
    }
}
