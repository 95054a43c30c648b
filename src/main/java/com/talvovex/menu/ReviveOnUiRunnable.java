package com.talvovex.menu;

/**
 * Runs the retry of onReviveClicked on the update thread.
 */
class ReviveOnUiRunnable implements Runnable {
  final DelayedReviveRunnable delayed;

  ReviveOnUiRunnable(DelayedReviveRunnable delayed) {
    this.delayed = delayed;
  }

  @Override
  public void run() {
    delayed.dialog.onReviveClicked();
  }
}
