package com.talvovex.menu;

/**
 * Calls onConfirmClicked again, on the update thread.
 */
class ShopUiRunnable implements Runnable {
  final ShopRunnable wrapper;

  ShopUiRunnable(ShopRunnable wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    wrapper.dialog.onConfirmClicked();
  }
}
