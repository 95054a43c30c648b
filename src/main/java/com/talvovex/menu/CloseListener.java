package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Dismisses the ContinueDialog without buying anything.
 */
class CloseListener implements ButtonSprite.OnClickListener {
  final ContinueDialog dialog;

  CloseListener(ContinueDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.slideOut();
  }
}
