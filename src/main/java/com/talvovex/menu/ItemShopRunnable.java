package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that retries the purchase on the update thread.
 */
class ItemShopRunnable implements Runnable {
  final PlayerUnlockDialog dialog;

  ItemShopRunnable(PlayerUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    GameConstants.gameActivity.runOnUpdateThread(new ItemShopUiRunnable(this));
  }
}
