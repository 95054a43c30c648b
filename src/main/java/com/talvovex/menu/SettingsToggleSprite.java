/*
 * Settings toggle on the main menu. A touch-down plays a click and flips the tile. Moving to tile
 * 1 calls the menu's restoreToggles, and moving back to tile 0 calls peekToggles.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SettingsToggleSprite extends TiledSprite {
    final MainMenuScene owner;

    SettingsToggleSprite(MainMenuScene l, float x, float y, ITiledTextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = l;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
            // Unlike the in-game toggles, no preference is written here; the tile alone records
            // which state the menu is in.
            if (getCurrentTileIndex() == 0) {
                setCurrentTileIndex(1);
                owner.restoreToggles();
            } else {
                setCurrentTileIndex(0);
                owner.peekToggles();
            }
        }
        return true;
    }
}
