/*
 * Finishes an ItemUnlockDialog slide-in. It registers the confirm and close buttons for touch,
 * then releases the shared input lock that slideIn set; until then, the dialog takes no taps.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

class ItemUnlockSlideInListener implements IEntityModifierListener {
  final ItemUnlockDialog dialog;

  ItemUnlockSlideInListener(ItemUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

  @Override
  public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
    dialog.registerButtons();
    GameConstants.inputLock.locked = false;
  }
}
