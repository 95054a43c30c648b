/*
 * ItemUnlockDialog.slideOut attaches this listener to the move that lifts the panel to -480. The
 * close goes through SceneManager with the dialog's parentScreen, and the shared input lock is
 * cleared only after that call.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

/**
 * Closes ItemUnlockDialog after its exit animation and frees input.
 */
class ItemUnlockSlideOutListener implements IEntityModifierListener {
  final ItemUnlockDialog dialog;

  ItemUnlockSlideOutListener(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

  @Override
  public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
    SceneManager.closeChildScene(dialog.parentScreen);
    GameConstants.inputLock.locked = false;
  }
}
