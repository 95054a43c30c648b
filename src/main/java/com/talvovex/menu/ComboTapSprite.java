/*
 * Tap target that starts the combo. On a touch-down, if every checked player and gauge condition
 * holds, it resets the gun, empties the gauge, pauses the layers and recycles entities. It also
 * shows the go banner, resets the three gauge sprites to tile 0 and switches the player body to
 * the combo sprite. An attached effect sprite is detached and disposed on the update thread. Every
 * touch is passed on to AnimatedSprite afterwards.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.WeaponType;
import com.talvovex.scene.EntityUtil;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ComboTapSprite extends AnimatedSprite {
	final GameScene owner;

	ComboTapSprite(GameScene owner, float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Only works while the player is not blocked, the game is not over, the player is
			// alive, the gauge is full and no combo is running.
			if (owner.player.canFire && !GameConstants.isGameOver) {
				if (owner.player.alive && owner.gaugeFull && !owner.player.hasSpecialSkill) {
					owner.player.resetGun(owner.player.gunKind);
					// gaugeFull is cleared at once, so a second tap before the gauge fills again
					// does nothing.
					owner.gaugeFull = false;
					owner.setLayersPaused(true);
					owner.recycleEntities();
					owner.showGoBanner();
					owner.gaugeFrame.stopAnimation();
					owner.gaugeFrame.setCurrentTileIndex(0);
					owner.gaugeKnob.setCurrentTileIndex(0);
					owner.gaugeFill.stopAnimation();
					owner.gaugeKnob.stopAnimation(0);
					owner.gaugeFill.setCurrentTileIndex(0);
					owner.gaugeFill.setWidth(0);
					owner.player.switchBodySprite(WeaponType.PLAYER_COMBO);

					// The hasParent check skips a sprite that is already off the scene.
					if ((owner.effectSprite != null) && owner.effectSprite.hasParent()) {
						EntityUtil.detachOnUpdate(owner.effectSprite);
						EntityUtil.disposeOnUpdate(owner.effectSprite);
					}
				}
			}
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
