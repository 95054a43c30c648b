/*
 * Creates the panel's GestureDetector, with the panel as its listener, on the thread that runs it.
 */
package com.talvovex.scene;

import android.view.GestureDetector;

class GestureSetupTask implements Runnable {
    final HorizontalScrollPanel panel;

    GestureSetupTask(final HorizontalScrollPanel panel) {
        this.panel = panel;
    }

    @Override
	public void run() {
        this.panel.gestureDetector = new GestureDetector(this.panel);
    }
};
