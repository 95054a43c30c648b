package com.talvovex.menu;

/**
 * Calls onReviveClicked again, on the update thread.
 */
class ItemShopUiRunnable implements Runnable {
  final ItemShopRunnable wrapper;

  ItemShopUiRunnable(ItemShopRunnable wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    wrapper.dialog.onReviveClicked();
  }
}
