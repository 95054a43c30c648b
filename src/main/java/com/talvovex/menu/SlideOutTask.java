package com.talvovex.menu;

/**
 * Pending action that dismisses the dialog through its slide-out.
 */
class SlideOutTask implements Runnable {
  final ReviveDialog dialog;

  SlideOutTask(ReviveDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
