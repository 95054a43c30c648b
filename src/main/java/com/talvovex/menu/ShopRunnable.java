package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that reruns the unlock check on the update thread.
 */
class ShopRunnable implements Runnable {
  final ItemUnlockDialog dialog;

  ShopRunnable(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    GameConstants.gameActivity.runOnUpdateThread(new ShopUiRunnable(this));
  }
}
