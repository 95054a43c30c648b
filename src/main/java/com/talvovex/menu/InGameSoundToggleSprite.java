/*
 * Sound-effects toggle on the in-game menu. A touch-down plays a click and flips tile 0 (on) and
 * tile 1 (off) together with the sound preference.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class InGameSoundToggleSprite extends TiledSprite {
    final InGameMenuScene owner;

    InGameSoundToggleSprite(InGameMenuScene inGameMenu, float x, float y, ITiledTextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = inGameMenu;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            AudioManager.playSound(
                    AudioManager.CLICK_SOUND, "click.mp3");
            // Turning sound off only writes the preference and the tile; unlike the music toggle,
            // no player is stopped here.
            if (getCurrentTileIndex() == 0) {
                GamePrefs.setSoundEnabled(false);
                setCurrentTileIndex(1);
            } else {
                GamePrefs.setSoundEnabled(true);
                // Turning sound on loads the current effect track and pauses it straight away,
                // matching the paused game; closing the menu resumes it.
                AudioManager
                        .playEffectMusic(AudioManager.currentEffectMusicName);
                AudioManager.pauseMusic(AudioManager.effectMusicPlayer);
                setCurrentTileIndex(0);
            }
        }
        return true;
    }
}
