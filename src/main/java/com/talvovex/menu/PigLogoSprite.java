/*
 * A tappable animated logo: each press plays a sound, vibrates briefly and speeds the animation to
 * 100 ms per frame, while a one-second timer stored on the menu brings it back to 500 ms.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PigLogoSprite extends AnimatedSprite {

	final MainMenuScene menu;

	PigLogoSprite(MainMenuScene menu, float pX, float pY, 
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {

		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);

		this.menu = menu;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {

			AudioManager.playSound(AudioManager.PIG_LOGO_SOUND, "piglogo.mp3");
			GameConstants.vibrate(60l);

			menu.pigLogo.animate(100L);

			// A tap while the timer is pending restarts its second instead of adding another
			// timer, so the fast animation lasts until one second after the last tap; taps at 0 s
			// and 0.7 s restore it at 1.7 s.
			if (menu.resetTimer != null) {
				menu.resetTimer.reset();
			} else {

				menu.resetTimer = new TimerHandler(1f,
						new PigLogoResetCallback(this));
				menu.pigLogo.registerUpdateHandler(menu.resetTimer);

			}

		}

		return true;

	}

}
