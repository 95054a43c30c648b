package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Close only slides ItemReviveDialog out; nothing is bought.
 */
class ItemCloseListener implements ButtonSprite.OnClickListener {
  final ItemReviveDialog dialog;

  ItemCloseListener(ItemReviveDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.slideOut();
  }
}
