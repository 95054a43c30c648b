/*
 * A finish listener for a credits scene's entry animation: when the move ends it starts the intro
 * music, clears the transition busy flag, registers the scene's buttons and then runs an optional
 * follow-up.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class SceneEnterListener implements IEntityModifierListener {

	final CreditsScene scene;
	private final Runnable callback;

	SceneEnterListener(CreditsScene scene, Runnable runnable) {
		this.scene = scene;
		this.callback = runnable;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		handleStart(pModifier, pItem);
	}

	public void handleStart(IModifier<IEntity> pModifier, IEntity pItem) {

	}

	public void handleFinish(IModifier<IEntity> pModifier, IEntity pItem) {

		AudioManager.playMusic("music-intro.ogg");

		GameConstants.transitionState.busy = false;
		// The buttons are registered only once the entry move has finished.
		scene.registerButtons();

		if (callback != null) {
			callback.run();
		}

	}

}
