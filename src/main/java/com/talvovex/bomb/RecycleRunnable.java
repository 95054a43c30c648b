/*
 * Calls the listener owner's recycle when run, so ItemModifierListener can defer recycling to the
 * update thread.
 */
package com.talvovex.bomb;

class RecycleRunnable implements Runnable {
    final ItemModifierListener listener;

    RecycleRunnable(ItemModifierListener l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.owner.recycle();
    }
}
