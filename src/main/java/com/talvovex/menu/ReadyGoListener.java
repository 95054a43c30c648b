/*
 * Drives the start countdown from one modifier's lifetime. When the modifier starts, it plays the
 * ready sound and shows "Ready !". When it finishes, it marks the player alive, plays the go sound
 * and shows "Go !", so the player only becomes alive once the modifier ends.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ReadyGoListener implements IEntityModifier.IEntityModifierListener {
	final GameScene scene;

	ReadyGoListener(GameScene scene) {
		this.scene = scene;
	}

	public void showReadyText(IModifier<IEntity> modifier, IEntity entity) {
		AudioManager.playSound(AudioManager.READY_SOUND, "ready.ogg");
		scene.showNotify("Ready !");
	}

	public void showGoText(IModifier<IEntity> modifier, IEntity entity) {
		scene.player.alive = true;
		AudioManager.playSound(AudioManager.GO_SOUND, "go.ogg");
		scene.showNotify("Go !");
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		showGoText(modifier, item);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
		showReadyText(modifier, item);
	}
}
