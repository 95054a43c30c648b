package com.talvovex.menu;

/**
 * Pending action that slides ItemUnlockDialog out.
 */
class SlideOutRunnable implements Runnable {
  final ItemUnlockDialog dialog;

  SlideOutRunnable(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
