/*
 * Keeps the dialog it was built with. Each tap calls that dialog's slideOut, which clears its
 * touch areas and locks input until it closes.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Dismisses the ItemUnlockDialog without buying anything.
 */
class CloseListener implements ButtonSprite.OnClickListener {
  final ItemUnlockDialog dialog;

  CloseListener(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.slideOut();
  }
}
