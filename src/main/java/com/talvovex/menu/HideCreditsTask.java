/*
 * Runnable that, when run, calls slideOut on the CreditsScene it was given.
 */
package com.talvovex.menu;

class HideCreditsTask implements Runnable {
    final CreditsScene owner;

    HideCreditsTask(CreditsScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.slideOut();
    }

}
