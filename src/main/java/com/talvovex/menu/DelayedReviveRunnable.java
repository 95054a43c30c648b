package com.talvovex.menu;

import com.talvovex.game.GameConstants;

/**
 * Shop callback that retries the purchase on the engine's update thread.
 */
class DelayedReviveRunnable implements Runnable {
  final BackgroundUnlockDialog dialog;

  DelayedReviveRunnable(BackgroundUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    GameConstants.gameActivity.runOnUpdateThread(new ReviveOnUiRunnable(this));
  }
}
