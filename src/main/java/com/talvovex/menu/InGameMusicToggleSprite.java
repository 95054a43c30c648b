/*
 * Music on/off toggle on the in-game menu. A touch-down plays a click and flips between tile 0
 * (on) and tile 1 (off). It writes the music preference and either stops the music player or
 * reloads the current track.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class InGameMusicToggleSprite extends TiledSprite {
    final InGameMenuScene owner;

    InGameMusicToggleSprite(InGameMenuScene inGameMenu, float x, float y, ITiledTextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = inGameMenu;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            AudioManager.playSound(
                    AudioManager.CLICK_SOUND, "click.mp3");
            // The current tile is the only state read: tile 0 means music was on, so this branch
            // turns it off.
            if (getCurrentTileIndex() == 0) {
                AudioManager.stopMusic(AudioManager.musicPlayer,
                        false);
                GamePrefs.setMusicEnabled(false);
                setCurrentTileIndex(1);
            } else {
                // Re-enabling starts the current track and pauses it at once, since the game stays
                // paused behind the menu until CloseButtonListener resumes it.
                GamePrefs.setMusicEnabled(true);
                AudioManager
                        .playMusic(AudioManager.currentMusicName);
                AudioManager.pauseMusic(AudioManager.musicPlayer);
                setCurrentTileIndex(0);
            }
        }
        // Returns true for every touch action, including moves and ups that change nothing.
        return true;
    }
}
