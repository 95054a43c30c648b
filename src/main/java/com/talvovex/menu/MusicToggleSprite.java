/*
 * A tiled toggle for background music: tile 0 means music on and tile 1 off, and a press flips the
 * tile, the stored music preference and playback together.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MusicToggleSprite extends TiledSprite {

	final MainMenuScene menu;

	MusicToggleSprite(MainMenuScene menu, float pX, float pY, 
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
				AudioManager.stopMusic(AudioManager.musicPlayer, false);
				GamePrefs.setMusicEnabled(false);
				this.setCurrentTileIndex(1);
			} else {
				GamePrefs.setMusicEnabled(true);
				// Turning music back on restarts whatever track AudioManager.currentMusicName
				// holds, after the preference has been set to true.
				AudioManager.playMusic(AudioManager.currentMusicName);
				this.setCurrentTileIndex(0);
			}

		}

		// Consumes every touch on the sprite, while only the down action toggles.
		return true;

	}

}
