/*
 * Listener for the ready banner's modifier. Its start makes readyBanner visible. Its end emits
 * sparks at the banner, restores the player's default body, fades out the background, and stops
 * the effect music before playing the current track.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.particles.ParticleEffects;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;

class FadeOutPanelListener implements IEntityModifierListener {
	final GameScene owner;

	FadeOutPanelListener(GameScene owner) {
		this.owner = owner;
	}

	public void handleStart(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		owner.readyBanner.setVisible(true);
	}

	public void handleEnd(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		// The spark arguments are half the banner's width, its full height, and twice its width
		// twice; a 100-wide, 40-high banner gives 50, 40, 200 and 200.
		ParticleEffects.emitSparks(owner.readyBanner, owner.readyBanner.getWidth() / 2.0F,
				owner.readyBanner.getHeight(), owner.readyBanner.getWidth() * 2.0F,
				owner.readyBanner.getWidth() * 2.0F);
		owner.player.restoreDefaultBody();
		owner.fadeOutBackground();
		AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
		AudioManager.playMusic(AudioManager.currentMusicName);
	}

	@Override
	public void onModifierFinished(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleEnd(modifier, item);

	}

	@Override
	public void onModifierStarted(
			org.andengine.util.modifier.IModifier<IEntity> modifier,
			IEntity item) {
		handleStart(modifier, item);

	}

}
