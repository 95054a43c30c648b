/*
 * Shows a coin bonus on the game over panel while a scale pulse runs on the bonus text. When the
 * modifier starts, it writes "+ " and the stored amount into the owner's bonusText, so 40 becomes
 * "+ 40". Its finish callback does nothing.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class BonusTextListener implements IEntityModifierListener {

	final GameOverScene owner;
	private final int bonus;

	BonusTextListener(GameOverScene scene, int bonus) {
		this.owner = scene;
		this.bonus = bonus;
	}

	/**
	 * This runs at modifier start, so the new amount appears while the text is still at the
	 * enlarged starting scale.
	 */
	public void showBonusText(IModifier<IEntity> pModifier,
			IEntity enity) {
		owner.bonusText.setText("+ " + bonus);
		owner.bonusText.invalidateText();
	}

	public void onBonusDone(IModifier<IEntity> pModifier,
			IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		onBonusDone(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		showBonusText(pModifier, pItem);
	}
}
