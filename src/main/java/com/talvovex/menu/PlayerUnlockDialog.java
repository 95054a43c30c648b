/*
 * Shows a modal panel that charges coins to unlock the itemsB entry at GameConstants.combo. The
 * constructor builds a backdrop, a centred panel with confirm and close buttons, and a price
 * label, then calls slideIn; PlayerUnlockSlideInListener registers the buttons and unlocks input
 * on arrival. Confirm goes through ItemConfirmListener to onReviveClicked. Close, and the pending
 * action set in initialize, call slideOut, and PlayerUnlockSlideOutListener closes the dialog
 * through gameScene.
 */
package com.talvovex.menu;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.SceneManager;

public class PlayerUnlockDialog extends BaseScene {

	private DitheredSprite backgroundLayer;
	private DitheredSprite panel;

	private ButtonSprite confirmButton;
	private ButtonSprite closeButton;

	private Text scoreText;
	private Sprite coinIcon;

	/**
	 * Parent scene: its coin label and right selector are refreshed after a purchase, and
	 * SceneManager closes this dialog or opens the shop through it.
	 */
	UnlockScene gameScene = null;

	float animDuration = 0.5f;
	/**
	 * Centred resting Y. It equals panelY in createLayout, so the slide-in ends where the panel
	 * was placed.
	 */
	float panelStartY = (480.0f - GameConstants.textures.dialogPanel
			.getHeight()) / 2.0f;

	public PlayerUnlockDialog(final UnlockScene gameScene) {
		setBackgroundEnabled(false);
		this.gameScene = gameScene;

		createLayout();
		// Must follow createLayout, because the price text and coin are attached to panel.
		createScoreDisplay();

		// Input locked from here until PlayerUnlockSlideInListener finishes.
		slideIn();
	}

	@Override
	public void initialize() {
		// Puts a runnable that calls slideOut into the shared pending-action slot before base
		// initialization runs.
		GameConstants.pendingAction = new ItemSlideOutRunnable(this);
		super.initialize();
	}

	protected void createLayout() {
		backgroundLayer = new DitheredSprite(0, 0, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(backgroundLayer);

		float panelX = (720.0f - GameConstants.textures.dialogPanel.getWidth()) / 2;
		float panelY = (480.0f - GameConstants.textures.dialogPanel
				.getHeight()) / 2;
		panel = new DitheredSprite(panelX, panelY, GameConstants.textures.dialogPanel,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);

		{
			// Placed 50 in from the panel's left edge, with its bottom 10 above the panel's
			// bottom; close mirrors it on the right.
			confirmButton = new ButtonSprite(50, panel.getHeight()
					- (GameConstants.textures.confirmTexture.getHeight() + 10),
					GameConstants.textures.confirmTexture, BufferManager.getVertexBufferObjectManager());
			ItemConfirmListener confirmListener = new ItemConfirmListener(this);
			confirmButton.setOnClickListener(confirmListener);
			panel.attachChild(confirmButton);
		}
		{
			closeButton = new ButtonSprite(panel.getWidth()
					- (50 + GameConstants.textures.closeTexture.getWidth()), panel.getHeight()
					- (GameConstants.textures.closeTexture.getHeight() + 10),
					GameConstants.textures.closeTexture, BufferManager.getVertexBufferObjectManager());
			ItemCloseListener closeListener = new ItemCloseListener(this);
			closeButton.setOnClickListener(closeListener);
			panel.attachChild(closeButton);
		}
	}

	/**
	 * Create text and coin icon with the item's price.
	 * 
	 */
	protected void createScoreDisplay() {
		// The price shown is the cost of the same itemsB entry that onReviveClicked checks and
		// charges.
		scoreText = new Text(116, 0, GameConstants.font, ""
				+ GameConstants.itemsB.get(GameConstants.combo).cost,
				BufferManager.getVertexBufferObjectManager());
		scoreText.setScale(1.2f);
		// Bottom-aligns the scaled text at y=220 in panel coordinates, using its reported height.
		scoreText.setY(220 - scoreText.getHeight());
		panel.attachChild(scoreText);

		// The coin starts at the text's right edge, so a longer price pushes it further right; its
		// bottom sits at y=226.
		coinIcon = new Sprite(scoreText.getX() + scoreText.getWidth(), 226
				- GameConstants.textures.coinTexture.getHeight(),
				GameConstants.textures.coinTexture, BufferManager.getVertexBufferObjectManager());
		panel.attachChild(coinIcon);
	}

	public void slideIn() {
		GameConstants.inputLock.locked = true;

		MoveYModifier modifier = new MoveYModifier(animDuration, -480.0f,
				panelStartY, new PlayerUnlockSlideInListener(this));
		panel.registerEntityModifier(modifier);
	}

	public void slideOut() {
		GameConstants.inputLock.locked = true;

		// Clearing the touch areas before the move stops another tap from reaching either button
		// during the exit.
		clearTouchAreas();
		MoveYModifier modifier = new MoveYModifier(animDuration, panelStartY,
				-480.0f, new PlayerUnlockSlideOutListener(this));
		panel.registerEntityModifier(modifier);
	}

	protected void registerButtons() {
		this.registerTouchArea(closeButton);
		this.registerTouchArea(confirmButton);
	}

	protected void onReviveClicked() {
		// The balance must be strictly greater than the cost. With a cost of 250, a balance of 400
		// leaves 150, but 250 goes to the shop.
		if (GamePrefs.getCoinSave() > GameConstants.itemsB.get(GameConstants.combo).cost) {
			GamePrefs.setPlayerLocked(GameConstants.combo, true);
			GamePrefs
					.setCoinSave(GamePrefs.getCoinSave()
							- GameConstants.itemsB.get(GameConstants.combo).cost);
			gameScene.setCoinsText(String.valueOf((int) GamePrefs.getCoinSave()));
			// Rebuilds the parent's right selector after the save changes.
			gameScene.rebuildRightSelector();
			SceneManager.closeChildScene(gameScene);
		} else {
			SceneManager.closeChildScene(gameScene);
			// Closes this dialog, then opens the shop. The shop gets ItemShopRunnable, which
			// reruns onReviveClicked on the update thread when it is run.
			SceneManager.openChildScene(gameScene, new ShopDialog(gameScene, new ItemShopRunnable(this))); // Open shop
		}
	}
}
