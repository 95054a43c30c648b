package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Sends the confirm click to ItemReviveDialog's purchase check.
 */
class ItemConfirmListener implements ButtonSprite.OnClickListener {
  final ItemReviveDialog dialog;

  ItemConfirmListener(ItemReviveDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.onReviveClicked();
  }
}
