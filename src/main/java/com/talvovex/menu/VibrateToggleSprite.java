/*
 * Vibration toggle on the in-game menu. A touch-down plays a click and flips between tile 0 (on)
 * and tile 1 (off), saving the vibration preference.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class VibrateToggleSprite extends TiledSprite {
    final InGameMenuScene owner;

    VibrateToggleSprite(InGameMenuScene inGameMenu, float x, float y, ITiledTextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = inGameMenu;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            AudioManager.playSound(
                    AudioManager.CLICK_SOUND, "click.mp3");
            if (getCurrentTileIndex() == 0) {
                GamePrefs.setVibratorEnabled(false);
                setCurrentTileIndex(1);
            } else {
                // The preference is written before the feedback vibration, so the vibrate call
                // runs with vibration already enabled.
                GamePrefs.setVibratorEnabled(true);
                GameConstants.vibrate(60);
                setCurrentTileIndex(0);
            }
        }
        // Consumes every touch action, including moves and ups that change nothing.
        return true;
    }
}
