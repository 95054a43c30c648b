/*
 * Each tap calls onConfirmClicked. That charges the item's level in coins when the balance exceeds
 * it, and otherwise opens the shop.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Sends the confirm click to ItemUnlockDialog's purchase check.
 */
class MoneyConfirmListener implements ButtonSprite.OnClickListener {
  final ItemUnlockDialog dialog;

  MoneyConfirmListener(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.onConfirmClicked();
  }
}
