package com.talvovex.menu;

/**
 * Runnable that slides the owning menu scene out.
 */
class RefreshRunnable implements Runnable {
    final CreditsScene owner;

    RefreshRunnable(CreditsScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.slideOut();
    }

}
