/*
 * A tiled toggle for vibration on the menu's toggle strip: tile 0 means enabled and tile 1
 * disabled, and each press flips the stored vibrator preference and the tile together.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class VibrationToggleSprite extends TiledSprite {

	final MainMenuScene menu;

	VibrationToggleSprite(MainMenuScene menu, float pX, float pY, 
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
				GamePrefs.setVibratorEnabled(false);
				this.setCurrentTileIndex(1);
			} else {
				GamePrefs.setVibratorEnabled(true);
				// Turning vibration on buzzes for 60 ms right after the preference is saved;
				// turning it off does not.
				GameConstants.vibrate(60l);
				this.setCurrentTileIndex(0);
			}

		}

		return true;

	}

}
