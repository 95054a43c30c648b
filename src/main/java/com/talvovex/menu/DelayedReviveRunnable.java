package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that retries the purchase on the activity's UI thread.
 */
class DelayedReviveRunnable implements Runnable {
  final ReviveDialog dialog;

  DelayedReviveRunnable(ReviveDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    GameConstants.gameActivity.runOnUiThread(new ReviveOnUiRunnable(this));
  }
}
