package com.talvovex.menu;

/**
 * Pending action that slides ItemReviveDialog out.
 */
class ItemSlideOutRunnable implements Runnable {
  final ItemReviveDialog dialog;

  ItemSlideOutRunnable(ItemReviveDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.slideOut();
  }
}
