package com.talvovex.menu;

/**
 * Runnable that slides the owning menu scene out.
 */
class RefreshRunnable implements Runnable {
    final MenuScene owner;

    RefreshRunnable(MenuScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.slideOut();
    }

}
