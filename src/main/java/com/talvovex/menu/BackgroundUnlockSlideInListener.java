/*
 * Finishes a BackgroundUnlockDialog slide-in. It registers the dialog's buttons for touch, then
 * clears the shared input lock that slideIn set, so taps count only once the panel is at rest.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;

class BackgroundUnlockSlideInListener implements IEntityModifierListener {
  final BackgroundUnlockDialog dialog;

  BackgroundUnlockSlideInListener(BackgroundUnlockDialog dialog) {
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
