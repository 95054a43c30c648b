/*
 * Transparent slot in the unlock scene, shrunk by the padding on every side. Its starting contents
 * come from the saved preference. An enabled slot shows a placeholder icon and counts as empty. A
 * disabled one shows an add button registered as a touch area and counts as full, so items cannot
 * be dropped on it. fillSlot adds the bought item's icon with a close button, emptySlot removes
 * them, and removeAddButton swaps the add button for the enabled look.
 */
package com.talvovex.ui;

import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.menu.UnlockScene;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ItemSlot extends Rectangle {
	/**
	 * The padding is subtracted twice from each size, so a 100 wide cell gives a 94 wide slot; the
	 * position is not shifted.
	 */
	private static int PADDING = 3;
	UnlockScene hostScene;
	public BonusType slotItem = null;	
	
	public boolean empty = true;
	public int slotIndex = -1;
	/**
	 * This holds the price passed to fillSlot and is reset to zero by emptySlot.
	 */
	float itemValue = 0;
	
	private Sprite iconSprite, frameSprite;
	Sprite closeButton;
	private ButtonSprite addButton;
	
	public ItemSlot(float pX, float pY, float pWidth, float pHeight, int pIndex, BaseScene scene) {
		super(pX, pY, pWidth - (PADDING * 2), pHeight - (PADDING * 2), BufferManager.getVertexBufferObjectManager());
		
		this.setAlpha(0);
		
		// The scene must be an UnlockScene, or this cast throws ClassCastException.
		this.hostScene = (UnlockScene) scene;
		this.slotIndex = pIndex;
		// refreshContents registers touch areas on hostScene, so it must run after hostScene is
		// assigned.
		refreshContents();
	}

	protected void refreshContents() {
		if (GamePrefs.isSlotEnabled(this.slotIndex)) {
			//load bonus icon
			iconSprite = new Sprite((this.getWidth() - GameConstants.textures.slotIcon.getWidth())/2, (this.getHeight() - GameConstants.textures.slotIcon.getHeight())/2, GameConstants.textures.slotIcon.deepCopy(), BufferManager.getVertexBufferObjectManager());
			this.attachChild(iconSprite);
			
			empty = true;
		}
		else {
			addButton = new ButtonSprite((this.getWidth() - GameConstants.textures.addButtonRegion.getWidth())/2, (this.getHeight() - GameConstants.textures.addButtonRegion.getHeight())/2, GameConstants.textures.addButtonRegion.deepCopy(), BufferManager.getVertexBufferObjectManager());
			addButton.setOnClickListener(new AddButtonClickListener(this));
			
			// Register touchable object
			hostScene.registerTouchArea(addButton);
			this.attachChild(addButton);
			
			empty = false;
		}
	}
	
	public void fillSlot(ITextureRegion pBonusIconRegion, float pItemValue) {
		// This needs iconSprite, which only the enabled branch of refreshContents creates. The
		// frame is 5 units larger than that icon.
		frameSprite = new Sprite(
				(this.getWidth()/2 - iconSprite.getWidth())/2, 
				(this.getHeight()/2 - iconSprite.getHeight())/2, 
				iconSprite.getWidth() + 5, iconSprite.getHeight() + 5,
				pBonusIconRegion, BufferManager.getVertexBufferObjectManager());
		
		// Register touchable object
		closeButton = new SlotCloseButton(this, 
				frameSprite.getWidth() - GameConstants.textures.closeButtonRegion.getWidth(), 
				-GameConstants.textures.closeButtonRegion.getHeight() + 5, 
				GameConstants.textures.closeButtonRegion, BufferManager.getVertexBufferObjectManager());
				
		itemValue = pItemValue;
		empty = false;

		this.attachChild(frameSprite);
		frameSprite.attachChild(closeButton);
		
		// Registering the close button lets it receive touches; it is nested in the frame, not in
		// this slot directly.
		hostScene.registerTouchArea(closeButton);
	}
	
	public void removeAddButton() {

		if (addButton != null && addButton.hasParent()) {
			addButton.clearEntityModifiers();
			addButton.clearUpdateHandlers();
			EntityUtil.detachOnUpdate(addButton);
			hostScene.unregisterTouchArea(addButton);
			// refreshContents reads the preference again, so the slot must already be enabled
			// there for the placeholder icon to appear.
			refreshContents();
		}
	}
	
	public void emptySlot() {
		// This needs closeButton, so emptySlot must follow a fillSlot call.
		if (closeButton.hasParent()) {
			EntityUtil.detachOnUpdate(frameSprite);
			EntityUtil.detachOnUpdate(closeButton);
		}
		
		empty = true;
		itemValue = 0;
		slotItem = null;
	}
}
