/*
 * Routes a ButtonSprite click to SceneManager.openChildScene, with the owning slot's host scene as
 * the parent.
 */
package com.talvovex.ui;

import com.talvovex.menu.SlotUnlockDialog;
import com.talvovex.scene.SceneManager;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Each click opens a new SlotUnlockDialog built from this listener's slot.
 */
class AddButtonClickListener implements ButtonSprite.OnClickListener {
	
	final ItemSlot owner;
	
	AddButtonClickListener(ItemSlot owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(final ButtonSprite buttonSprite, final float touchAreaLocalX, final float touchAreaLocalY) {
		// hostScene is read from owner on every click rather than stored here, and the slot itself
		// is also passed to the dialog.
		SceneManager.openChildScene(owner.hostScene, new SlotUnlockDialog(owner, owner.hostScene));
	}
	
}
