/*
 * A tiled toggle for sound effects on the menu's toggle strip: tile 0 means enabled and tile 1
 * disabled, and each press flips both the stored sound preference and the tile so they stay in
 * step.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class EffectsToggleSprite extends TiledSprite {

	final MainMenuScene menu;

	EffectsToggleSprite(MainMenuScene menu, float pX, float pY, 
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {

		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);

		this.menu = menu;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {

			AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");

			if (this.getCurrentTileIndex() == 0) {
				GamePrefs.setSoundEnabled(false);
				this.setCurrentTileIndex(1);
			} else {
				GamePrefs.setSoundEnabled(true);
				this.setCurrentTileIndex(0);
			}

		}

		// Returns true for every touch action, not only down, so the event counts as handled even
		// though only the down action toggles.
		return true;

	}

}
