/*
 * Modifier listener for the credits scene's fade-out; the start callback does nothing. When the
 * fade finishes, it closes the parent scene's child scene and releases the shared scene lock. It
 * then restarts the menu music and slides the parent's four panels back in.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class FadeOutListener implements IEntityModifier.IEntityModifierListener {
    final CreditsScene owner;

    FadeOutListener(CreditsScene creditsScene) {
        owner = creditsScene;
    }

    @Override
    public void onModifierStarted(
            IModifier<IEntity> modifier,
            IEntity item) {
        onFadeStart(modifier, item);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
        onFadeEnd(arg0, arg1);
    }

    public void onFadeStart(IModifier<IEntity> modifier, IEntity item) {
    }

    public void onFadeEnd(IModifier<IEntity> modifier, IEntity item) {
        // The credits are closed before the lock is released and the panels return, so the menu's
        // slide-in runs with the credits already gone.
        SceneManager.closeChildScene(owner.parentScene);
        GameConstants.sceneLock.locked = false;
        AudioManager.playMusic("new_music_menu.ogg");
        // The null callback means no follow-up action after the panels slide in.
        owner.parentScene.slideIn(null, owner.parentScene.recordsPanel, owner.parentScene.playPanel,
                owner.parentScene.helpPanel, owner.parentScene.bottomPanel);
    }
}
