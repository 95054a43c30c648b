/*
 * Transparent 40 by 40 touch rectangle that carries a bonus item's icon, a label with the item's
 * level, which is also its coin price, and a lock badge in an unlock scene's scroll panel. A touch
 * raises it above its siblings and records its home position. It also shows the item's description
 * and, when preferences say the item is unlocked, enlarges it and marks it and the panel as
 * dragging. tryDropIntoSlots, called from elsewhere, buys the item into an overlapping empty slot
 * when saved coins cover the price; otherwise it posts a shop dialog to the UI thread. While not
 * dragging, each frame hides or shows its parts depending on the panel's visible window.
 */
package com.talvovex.ui;

import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.menu.UnlockScene;
import com.talvovex.scene.EntityUtil;
import com.talvovex.scene.HorizontalScrollPanel;
import com.talvovex.scene.ItemInfo;
import com.talvovex.texture.BufferManager;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class DraggableItem extends Rectangle {
	private SlidingSprite leftBadge;
	
	private SlidingSprite topBadge, centerIcon;
	private Text countLabel;
		
	private ArrayList<ItemSlot> slots = null;
	UnlockScene hostScene = null;
	
	/**
	 * On purchase this is copied into the receiving slot's slotItem.
	 */
	public BonusType modelRef = null;
	
	public ItemInfo itemInfo = null;
	/**
	 * These are recorded on each touch down; resetPosition returns the item here.
	 */
	private float homeX, homeY;
	
	private HorizontalScrollPanel dragBounds = null;

	/**
	 * This also serves as the z-index, and it is copied into the panel's selectedIndex on touch.
	 */
	private int slotIndex = -1;
	public boolean dragging = false;
	
	/**
	 * It defaults to true. tryDropIntoSlots refuses while it is set, and removeBadge clears it
	 * without touching preferences.
	 */
	public boolean locked = true;
	public boolean touched = false;
	/**
	 * This mirrors the last setItemVisible call; the rectangle's own entity visibility is not
	 * changed.
	 */
	public boolean visible = true;
	
	public DraggableItem(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());
	}
	
	public DraggableItem(final BonusType pRef, final ItemInfo pItemInfo, HorizontalScrollPanel pScrollPanel, ArrayList<ItemSlot> pSlotRefs, UnlockScene pHostScene, ITextureRegion pTextureRegion) {
		this(0, 0, 40, 40);
		// A zero alpha hides only the rectangle's fill; attached children still draw.
		this.setAlpha(0);
		
		initBodyIcon(pTextureRegion);
		
		this.itemInfo = pItemInfo;
		hostScene = pHostScene;
		// Assign model ref
		this.modelRef = pRef;
		dragBounds = pScrollPanel;
		slots = pSlotRefs;
		
		// On first load the item info decides the lock; afterwards the saved preference does.
		if (GamePrefs.isFirstLoad()) {
			this.locked = pItemInfo.enabled;
		}
		else {
			this.locked = GamePrefs.isItemLocked(pItemInfo.id);
		}
		
		// The badge and label read itemInfo and locked, so they must be built after those fields
		// are assigned.
		initBadge();
		initLabel();
	}
	
	protected void initLabel() {
		topBadge = new SlidingSprite(this, -25, this.getHeight() + 20, GameConstants.textures.topBadgeRegion, BufferManager.getVertexBufferObjectManager());
		this.attachChild(topBadge);

		// The label text is the item's level, with room for up to 100 characters.
		countLabel = new Text(topBadge.getWidth() - 30, this.getHeight() + 20, GameConstants.countFont, "" + itemInfo.level, 100, BufferManager.getVertexBufferObjectManager());
		countLabel.setScaleCenter(0, this.getHeight() - countLabel.getHeight() + 20);
		countLabel.setScale(0.6f);
		this.attachChild(countLabel);
	}
	
	protected void initBodyIcon(ITextureRegion region) {
		centerIcon = new SlidingSprite(this, this.getWidth()/2 - 40, this.getHeight()/2 - 40, 
				new TextureRegion(region.getTexture(), 0, 0, region.getWidth(), region.getHeight()), BufferManager.getVertexBufferObjectManager());
		this.attachChild(centerIcon);
	}
	
	public void setSlotIndex(int pIndex) {
		slotIndex = pIndex;
		// Using the slot index as the z-index makes sortChildren order items by their panel
		// position.
		this.setZIndex(pIndex);
	}
	
	public void setLabelsVisible(boolean pIsVisible) {
		topBadge.setVisible(pIsVisible);
		countLabel.setVisible(pIsVisible);
	}
	
	public void setItemVisible(boolean pIsVisible) {
		topBadge.setVisible(pIsVisible);
		centerIcon.setVisible(pIsVisible);
		countLabel.setVisible(pIsVisible);
		// The badge is shown or hidden only while preferences still mark the item locked.
		if (this.leftBadge != null && GamePrefs.isItemLocked(itemInfo.id)) {
			leftBadge.setVisible(pIsVisible);
		}
		
		visible = pIsVisible;
	}
	
	public void resetPosition() {
		this.setPosition(homeX, homeY);
		setLabelsVisible(true);
	}
	
	protected void initBadge() {
		// The badge is created only when both the instance flag and the saved preference say the
		// item is locked.
		if (this.locked && GamePrefs.isItemLocked(itemInfo.id)) {
			leftBadge = new SlidingSprite(this, 
					this.getWidth()/2 - GameConstants.textures.leftBadgeRegion.getWidth()/2, 
					this.getHeight()/2 - GameConstants.textures.leftBadgeRegion.getHeight()/2, 
						new TextureRegion(GameConstants.textures.leftBadgeRegion.getTexture(), 0, 0
								, GameConstants.textures.leftBadgeRegion.getWidth(), GameConstants.textures.leftBadgeRegion.getHeight()), 
										BufferManager.getVertexBufferObjectManager());
			this.attachChild(leftBadge);
		}
	}
	
	public void removeBadge() {
		if (leftBadge != null && leftBadge.hasParent()) {
			EntityUtil.detachOnUpdate(leftBadge);	
		}
		
		locked = false;
	}
	
	// Buys the item into an overlapping empty slot, or opens the shop when coins are short
	public void tryDropIntoSlots() {
		if (dragging && !locked) {
			for (ItemSlot slot : slots) {
				if (this.collidesWith(slot) && slot.empty && !touched) {
					// For example, 120 saved coins and level 50 leave 70, which is saved and shown
					// as "70", and pendingCoins grows by 50.
					if (GamePrefs.getCoinSave() >= this.itemInfo.level) {
						float remainder = GamePrefs.getCoinSave() - this.itemInfo.level;
						GamePrefs.setCoinSave(remainder);
						GameConstants.pendingCoins += this.itemInfo.level;
						
						// The cast drops any fractional coins from the displayed number only.
						hostScene.setCoinsText("" + (int) remainder);
						slot.fillSlot(centerIcon.getTextureRegion(), this.itemInfo.level);
						slot.slotItem = this.modelRef;
						
						this.resetPosition();
						dragging = false;
						
						// This undoes the 1.5 enlargement applied on touch down.
						this.setScale(1.0f);
						
					}
					else {
						// show unlock prompt
						GameConstants.gameActivity.runOnUiThread(new ShowUnlockPromptTask(this));
					}
				}
			}
		}
	}
	
	protected void bringToFront() {
		// The last child is taken as the top of the z order. For example, own z 2 and top z 5 swap
		// so this becomes 5, then sorting moves it to the end. The item needs a parent.
		int highestZIndex = this.getParent().getLastChild().getZIndex();
		int myIndex = this.getZIndex();
		
		this.getParent().getLastChild().setZIndex(myIndex);
		this.setZIndex(highestZIndex);
		this.getParent().sortChildren();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			bringToFront();
			
			homeX = getX();
			homeY = getY();
			
			// This tells the panel which item is selected, using the slot index.
			this.dragBounds.selectedIndex = slotIndex;
			
			touched = true;
			
			hostScene.setMessage(this.itemInfo.description);
			
			// Dragging depends on the saved preference, not on the locked field.
			if (!GamePrefs.isItemLocked(this.itemInfo.id)) {
				this.dragBounds.dragging = true;
				
				this.setScale(1.5f);
				this.setLabelsVisible(false);
				this.dragging = true;
			}
		}

		// The event is reported as not handled on every call.
		return false;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!dragging) {
		    // The 20 added here is half the item's width, so itemX is the item's centre in the
		    // panel's parent space. With leftBound 0 and visibleWidth 400, the item shows while
		    // itemX lies strictly between 0 and 340.
		    float itemX = this.getX() + 20 + dragBounds.getX();
		    if (dragBounds.leftBound < itemX && 
					dragBounds.leftBound + dragBounds.visibleWidth - 60 > itemX) {
		    	setItemVisible(true);
			}
			else {
		    	setItemVisible(false);
			}
		}

	  super.onManagedUpdate(pSecondsElapsed);
	}
}
