/*
 * Close control for an item slot. A touch-down refunds owner.itemValue to the saved coin total,
 * lowers GameConstants.pendingCoins by the same amount, shows the new total, empties the slot and
 * deregisters its close button.
 */
package com.talvovex.ui;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SlotCloseButton extends Sprite {
	
	final ItemSlot owner;
	
	SlotCloseButton(ItemSlot owner,
		            final float pX,
		            final float pY,
		            final ITextureRegion pTextureRegion,
		            final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = owner;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			float newCoinSave = GamePrefs.getCoinSave() + owner.itemValue;
			GamePrefs.setCoinSave(newCoinSave);
			// If the difference has a fraction, the (int) cast truncates it toward zero; for
			// example, 10 - 2.5 becomes 7.
			GameConstants.pendingCoins = (int) (GameConstants.pendingCoins - owner.itemValue);
			owner.hostScene.setCoinsText("" + (int) newCoinSave);
			owner.emptySlot();
			owner.hostScene.unregisterTouchArea(owner.closeButton);
		}
		// Returns true for every action, even ones that do nothing, so the touch counts as
		// handled.
		return true;
	}
	
}
