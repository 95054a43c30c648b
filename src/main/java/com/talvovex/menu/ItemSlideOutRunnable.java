package com.talvovex.menu;

/**
 * Pending action that slides PlayerUnlockDialog out.
 */
class ItemSlideOutRunnable implements Runnable {
  final PlayerUnlockDialog dialog;

  ItemSlideOutRunnable(PlayerUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
