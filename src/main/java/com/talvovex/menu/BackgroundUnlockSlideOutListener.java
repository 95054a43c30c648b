/*
 * Finishes a BackgroundUnlockDialog slide-out. Once the panel has moved to -480, it closes the
 * child scene through the dialog's gameScene and then releases the shared input lock that slideOut
 * set. Nothing happens when the move starts.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

class BackgroundUnlockSlideOutListener implements IEntityModifierListener {
  final BackgroundUnlockDialog dialog;

  BackgroundUnlockSlideOutListener(BackgroundUnlockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

  @Override
  public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
    SceneManager.closeChildScene(dialog.gameScene);
    GameConstants.inputLock.locked = false;
  }
}
