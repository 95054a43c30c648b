/*
 * Animated pickup that switches the player's gun to its bonus type when tapped. A press resets the
 * gun for that type. A release, when the player can fire and the game is not over, sets the gun
 * kind, stops the sprite taking touches and plays a dust-and-scale effect whose last step detaches
 * and disposes the sprite.
 */
package com.talvovex.menu;

import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.ease.EaseSineInOut;

import com.talvovex.bomb.PlayerShip;
import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.texture.BufferManager;

public class CollectibleSprite extends AnimatedSprite {

	private PlayerShip player;
	private BonusType bonusType;
	private Scene scene;

	public CollectibleSprite(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion, PlayerShip ship,
			BonusType btn, Scene s) {
		super(pX, pY, pTiledTextureRegion, BufferManager
				.getVertexBufferObjectManager());
		player = ship;
		bonusType = btn;
		scene = s;
		// Advances the tiles every 150 ms, looping.
		animate(150);
	}

	protected void playCollectEffect() {
		ParticleEffects.emitDust(getParent(), this.getX() + 15, this.getY() + 15, 10,
				10, 4);
		// Scales from 0.5 to 1.2 in 0.3 s, then from 1.2 to 0 in 0.5 s, both about the centre.
		// Only the second step carries the dispose listener, so removal comes after the full 0.8
		// s.
		registerEntityModifier(new SequenceEntityModifier(
				new ScaleAtModifier(0.3f, 0.5f, 1.2f, this.getWidth() / 2f,
						this.getHeight() / 2f, EaseSineInOut.getInstance()),
				new ScaleAtModifier(0.5f, 1.2f, 0f, this.getWidth() / 2f,
						this.getHeight() / 2f, new CollectibleDisposeListener(this))));
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (player.hasSpecialSkill) {
			// do nothing if currently using special bonus
		} else if (pSceneTouchEvent.isActionDown()) {
			player.resetGun(bonusType);
		} else if (pSceneTouchEvent.isActionUp() && player.canFire
				&& !GameConstants.isGameOver) {
			player.setGunKind(bonusType);
			// The sprite is unregistered before the effect starts, so a touch during the shrink
			// cannot collect it a second time.
			scene.unregisterTouchArea(this);
			playCollectEffect();
		}
		// Returns true in every branch, so the touch is consumed even when it is ignored.
		return true;
	}

}
