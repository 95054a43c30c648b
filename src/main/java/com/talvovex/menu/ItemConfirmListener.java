/*
 * A tap calls onReviveClicked. That either charges coins and closes the dialog, or closes it and
 * opens the shop.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Sends the confirm click to PlayerUnlockDialog's purchase check.
 */
class ItemConfirmListener implements ButtonSprite.OnClickListener {
  final PlayerUnlockDialog dialog;

  ItemConfirmListener(PlayerUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.onReviveClicked();
  }
}
