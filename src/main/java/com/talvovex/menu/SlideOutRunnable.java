package com.talvovex.menu;

/**
 * Pending action that slides ContinueDialog out.
 */
class SlideOutRunnable implements Runnable {
  final ContinueDialog dialog;

  SlideOutRunnable(ContinueDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
