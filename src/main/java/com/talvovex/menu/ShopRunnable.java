package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that reruns the unlock check on the update thread.
 */
class ShopRunnable implements Runnable {
  final ContinueDialog dialog;

  ShopRunnable(ContinueDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    GameConstants.gameActivity.runOnUpdateThread(new ShopUiRunnable(this));
  }
}
