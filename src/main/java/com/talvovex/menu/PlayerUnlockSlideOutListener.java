/*
 * PlayerUnlockDialog.slideOut attaches this listener to the move that lifts the panel to -480. The
 * close goes through SceneManager with the dialog's gameScene, and the shared input lock is
 * cleared only after that call.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

/**
 * Closes PlayerUnlockDialog after its exit and frees input.
 */
class PlayerUnlockSlideOutListener implements IEntityModifierListener {
  final PlayerUnlockDialog dialog;

  PlayerUnlockSlideOutListener(PlayerUnlockDialog dialog) {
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
