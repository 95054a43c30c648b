/*
 * Each tap calls slideOut on the stored dialog. That clears the dialog's touch areas at once, so
 * further taps during the exit reach neither button.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Close only slides PlayerUnlockDialog out; nothing is bought.
 */
class ItemCloseListener implements ButtonSprite.OnClickListener {
  final PlayerUnlockDialog dialog;

  ItemCloseListener(PlayerUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.slideOut();
  }
}
