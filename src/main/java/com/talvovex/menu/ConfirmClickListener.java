package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Routes the confirm button to the purchase check in BackgroundUnlockDialog.
 */
class ConfirmClickListener implements ButtonSprite.OnClickListener {
  final BackgroundUnlockDialog dialog;

  ConfirmClickListener(BackgroundUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.onReviveClicked();
  }
}
