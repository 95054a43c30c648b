/*
 * Pending action for BackgroundUnlockDialog: running it starts that dialog's slide-out.
 */
package com.talvovex.menu;

class SlideOutTask implements Runnable {
  final BackgroundUnlockDialog dialog;

  SlideOutTask(BackgroundUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
