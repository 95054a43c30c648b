/*
 * Click handler for the in-game menu's close button. It restores the music and effect playback
 * that the menu paused when it opened, then closes the game scene's child scene to return to play.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

class CloseButtonListener implements ButtonSprite.OnClickListener {
    final InGameMenuScene owner;

    CloseButtonListener(InGameMenuScene inGameMenu) {
        owner = inGameMenu;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The play-then-pause pair leaves each player on its current track in a paused state,
        // which the two resume calls below then continue.
        AudioManager
                .playMusic(AudioManager.currentMusicName);
        AudioManager.pauseMusic(AudioManager.musicPlayer);
        AudioManager
                .playEffectMusic(AudioManager.currentEffectMusicName);
        AudioManager.pauseMusic(AudioManager.effectMusicPlayer);
        AudioManager.resumeMusic();
        AudioManager.resumeEffectMusic();
        SceneManager.closeChildScene(owner.callback);
    }
}
