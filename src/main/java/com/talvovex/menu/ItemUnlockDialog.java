/*
 * Offers to buy a locked DraggableItem with coins. The constructor builds a backdrop and a centred
 * panel with confirm and close buttons, then calls slideIn; ItemUnlockSlideInListener registers
 * the buttons and unlocks input when the panel arrives. Confirm reaches onConfirmClicked through
 * MoneyConfirmListener. Close, and the pending action set in initialize, call slideOut, and
 * ItemUnlockSlideOutListener closes the dialog through parentScreen.
 */
package com.talvovex.menu;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import com.talvovex.ui.DraggableItem;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.SceneManager;

/**
 * Confirmation dialog for buying a locked item.
 */
public class ItemUnlockDialog extends BaseScene {

	private DitheredSprite backgroundLayer;
	private DitheredSprite panel;
	private ButtonSprite confirmButton;
	private ButtonSprite closeButton;
	/**
	 * Item being bought. Its itemInfo supplies the id passed to GamePrefs and the level that is
	 * compared with and taken from the balance; its badge is removed on purchase.
	 */
	private DraggableItem gameModel = null;
	UnlockScene parentScreen;

	float animDuration = 0.5f;
	/**
	 * Same value as panelY in createLayout, so the slide-in ends where the panel was first placed.
	 */
	float panelStartY = (480.0f - GameConstants.textures.dialogPanel
			.getHeight()) / 2.0f;

	public ItemUnlockDialog(DraggableItem model, BaseScene parentScreen) {
		this.gameModel = model;
		// The cast requires an UnlockScene, so any other BaseScene throws ClassCastException here.
		this.parentScreen = (UnlockScene) parentScreen;
		setBackgroundEnabled(false);

		createLayout();

		// Input stays locked from construction until ItemUnlockSlideInListener finishes.
		slideIn();
	}

	@Override
	public void initialize() {
		// Puts a SlideOutRunnable for this dialog into the shared pending-action slot before base
		// initialization runs.
		GameConstants.pendingAction = new SlideOutRunnable(this);
		super.initialize();
	}

	protected void createLayout() {
		// Background
		backgroundLayer = new DitheredSprite(0, 0, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(backgroundLayer);

		// Dialog panel
		float panelX = (720.0f - GameConstants.textures.dialogPanel.getWidth()) / 2;
		float panelY = (480.0f - GameConstants.textures.dialogPanel
				.getHeight()) / 2;
		panel = new DitheredSprite(panelX, panelY, GameConstants.textures.dialogPanel,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);

		// Confirm button
		{
			// Placed 50 in from the panel's left edge, with its bottom 10 above the panel's
			// bottom; close mirrors it on the right.
			confirmButton = new ButtonSprite(50, panel.getHeight()
					- (GameConstants.textures.confirmTexture.getHeight() + 10),
					GameConstants.textures.confirmTexture, BufferManager.getVertexBufferObjectManager());
			MoneyConfirmListener confirmListener = new MoneyConfirmListener(this);
			confirmButton.setOnClickListener(confirmListener);
			panel.attachChild(confirmButton);
		}

		// Close button
		{
			closeButton = new ButtonSprite(panel.getWidth()
					- (50 + GameConstants.textures.closeTexture.getWidth()), panel.getHeight()
					- (GameConstants.textures.closeTexture.getHeight() + 10),
					GameConstants.textures.closeTexture, BufferManager.getVertexBufferObjectManager());
			CloseListener closeListener = new CloseListener(this);
			closeButton.setOnClickListener(closeListener);
			panel.attachChild(closeButton);
		}
	}

	public void slideIn() {
		GameConstants.inputLock.locked = true;

		MoveYModifier modifier = new MoveYModifier(animDuration, -480.0f,
				panelStartY, new ItemUnlockSlideInListener(this));
		panel.registerEntityModifier(modifier);
	}

	public void slideOut() {
		GameConstants.inputLock.locked = true;

		// Clearing the touch areas before the move stops another confirm or close during the exit.
		clearTouchAreas();
		MoveYModifier modifier = new MoveYModifier(animDuration, panelStartY,
				-480.0f, new ItemUnlockSlideOutListener(this));
		panel.registerEntityModifier(modifier);
	}

	protected void registerButtons() {
		this.registerTouchArea(closeButton);
		this.registerTouchArea(confirmButton);
	}

	protected void onConfirmClicked() {
		// The balance must be strictly greater than level. A balance of 120 against a level of 100
		// leaves 20, but 100 against 100 opens the shop.
		if (GamePrefs.getCoinSave() > gameModel.itemInfo.level) {
			GamePrefs.setItemLocked(gameModel.itemInfo.id, false);
			GamePrefs.setCoinSave(GamePrefs.getCoinSave() - gameModel.itemInfo.level);
			parentScreen.setCoinsText(String.valueOf((int) GamePrefs.getCoinSave()));
			gameModel.removeBadge();
			SceneManager.closeChildScene(parentScreen);
		} else {
			// Not enough coins: open the shop, then try again
			SceneManager.closeChildScene(parentScreen);
			// Closes this dialog, then opens the shop. The shop gets ShopRunnable, which reruns
			// onConfirmClicked on the update thread when it is run.
			SceneManager.openChildScene(parentScreen, new ShopDialog(parentScreen, new ShopRunnable(this)));
		}
	}
}
