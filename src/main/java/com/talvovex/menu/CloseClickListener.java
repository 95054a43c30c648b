/*
 * Close button for BackgroundUnlockDialog: a tap only starts the dialog's slide-out, which closes
 * it when finished. No coins change.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

class CloseClickListener implements ButtonSprite.OnClickListener {
  final BackgroundUnlockDialog dialog;

  CloseClickListener(BackgroundUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.slideOut();
  }
}
