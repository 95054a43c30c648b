/*
 * Runnable that slides the result panel out; ResultPanel stores it as its pending action.
 */
package com.talvovex.menu;

class HidePanelTask implements Runnable {
    final ResultPanel owner;
    HidePanelTask(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.slideOut();
    }
}
