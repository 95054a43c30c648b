/*
 * Shows a modal panel that charges coins to unlock a background. The constructor builds a
 * full-screen backdrop and a centred panel with confirm and close buttons and a price label, then
 * calls slideIn, which sets the shared input lock. When the panel arrives,
 * BackgroundUnlockSlideInListener registers the buttons and releases the lock. Confirm reaches
 * onReviveClicked through ConfirmClickListener. Close, and the pending action stored by
 * initialize, call slideOut, and its listener closes the dialog through gameScene.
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
import com.talvovex.texture.BackgroundLayers;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.SceneManager;

public class BackgroundUnlockDialog extends BaseScene {

	private DitheredSprite backgroundLayer;
	private DitheredSprite panel;

	private ButtonSprite confirmButton;
	private ButtonSprite closeButton;

	private Text scoreText;
	private Sprite coinIcon;

	/**
	 * Parent scene: its coin label and left selector are refreshed after a purchase, and
	 * SceneManager closes this dialog or opens the shop through it.
	 */
	UnlockScene gameScene = null;

	float animDuration = 0.5f;
	/**
	 * Resting Y that centres the panel in a 480-high area; a 280-tall panel gives (480 - 280) / 2
	 * = 100. Both slides use this value as an end point.
	 */
	float panelStartY = (480.0f - GameConstants.textures.dialogPanel
			.getHeight()) / 2.0f;

	public BackgroundUnlockDialog(final UnlockScene gameScene) {
		setBackgroundEnabled(false);
		this.gameScene = gameScene;

		createLayout();
		// Must follow createLayout, since the price text and coin are attached to panel.
		createScoreDisplay();

		slideIn();
	}

	@Override
	public void initialize() {
		// Puts a runnable that calls slideOut into the shared GameConstants.pendingAction slot,
		// replacing the previous one, before base initialization runs.
		GameConstants.pendingAction = new SlideOutTask(this);
		super.initialize();
	}

	protected void createLayout() {
		backgroundLayer = new DitheredSprite(0, 0, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(backgroundLayer);

		// Centres the panel horizontally in a 720-wide area.
		float panelX = (720.0f - GameConstants.textures.dialogPanel.getWidth()) / 2;
		panel = new DitheredSprite(panelX, panelStartY, GameConstants.textures.dialogPanel,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);

		{
			// Coordinates are relative to the panel: 50 in from its left edge, with the button's
			// bottom 10 above the panel's bottom. Touch is only enabled later, by registerButtons.
			confirmButton = new ButtonSprite(50, panel.getHeight()
					- (GameConstants.textures.confirmTexture.getHeight() + 10),
					GameConstants.textures.confirmTexture, BufferManager.getVertexBufferObjectManager());
			ConfirmClickListener confirmListener = new ConfirmClickListener(this);
			confirmButton.setOnClickListener(confirmListener);
			panel.attachChild(confirmButton);
		}
		{
			// Mirrors confirm: right edge 50 in from the panel's right side, with the same 10 gap
			// at the bottom.
			closeButton = new ButtonSprite(panel.getWidth()
					- (50 + GameConstants.textures.closeTexture.getWidth()), panel.getHeight()
					- (GameConstants.textures.closeTexture.getHeight() + 10),
					GameConstants.textures.closeTexture, BufferManager.getVertexBufferObjectManager());
			CloseClickListener closeListener = new CloseClickListener(this);
			closeButton.setOnClickListener(closeListener);
			panel.attachChild(closeButton);
		}
	}

	/**
	 * Create price text and coin icon.
	 * 
	 */
	protected void createScoreDisplay() {
		scoreText = new Text(116, 0, GameConstants.font, "10000",
				BufferManager.getVertexBufferObjectManager());
		scoreText.setScale(1.2f);
		// Bottom-aligns the scaled text at y=220 in panel coordinates, using its reported height.
		scoreText.setY(220 - scoreText.getHeight());
		panel.attachChild(scoreText);

		// The coin starts at the text's right edge, with its bottom at y=226.
		coinIcon = new Sprite(scoreText.getX() + scoreText.getWidth(), 226
				- GameConstants.textures.coinTexture.getHeight(),
				GameConstants.textures.coinTexture, BufferManager.getVertexBufferObjectManager());
		panel.attachChild(coinIcon);
	}

	public void slideIn() {
		// Locked until BackgroundUnlockSlideInListener finishes; buttons are not touchable
		// during the slide either.
		GameConstants.inputLock.locked = true;

		MoveYModifier modifier = new MoveYModifier(animDuration, -480.0f,
				panelStartY, new BackgroundUnlockSlideInListener(this));
		panel.registerEntityModifier(modifier);
	}

	public void slideOut() {
		GameConstants.inputLock.locked = true;

		// Dropping the touch areas first means neither button can fire again during the exit.
		// Input stays locked until the slide-out listener runs.
		clearTouchAreas();
		// Reverse of slideIn: moves from the resting Y back up to -480.
		MoveYModifier modifier = new MoveYModifier(animDuration, panelStartY,
				-480.0f, new BackgroundUnlockSlideOutListener(this));
		panel.registerEntityModifier(modifier);
	}

	/**
	 * Runs only from the slide-in listener, so the buttons cannot be pressed while the panel is
	 * moving.
	 */
	protected void registerButtons() {
		this.registerTouchArea(closeButton);
		this.registerTouchArea(confirmButton);
	}

	protected void onReviveClicked() {
		// The balance must be strictly greater than the cost. With a cost of 300, a balance of 500
		// leaves 200, but a balance of 300 takes the shop branch.
		if (GamePrefs.getCoinSave() > GameConstants.itemsA.get(GameConstants.score).cost) {
			GamePrefs.setBackgroundLocked(GameConstants.score, true);
			// Appends the chosen background's layers to the shared backgrounds list.
			BackgroundLayers layer = GameConstants.textures
					.getBackgroundLayers(GameConstants.score);
			GameConstants.textures.backgrounds.add(layer);

			GamePrefs
					.setCoinSave(GamePrefs.getCoinSave()
							- GameConstants.itemsA.get(GameConstants.score).cost);
			// The int cast drops any fraction from the balance before it is shown.
			gameScene.setCoinsText(String.valueOf((int) GamePrefs.getCoinSave()));
			gameScene.rebuildLeftSelector();
			SceneManager.closeChildScene(gameScene);
		} else {
			// Not enough coins: open the shop, then try again
			SceneManager.closeChildScene(gameScene);
			// Closes this dialog, then opens the shop over gameScene. The shop gets
			// DelayedReviveRunnable, which reruns this check on the update thread when it is run.
			SceneManager.openChildScene(gameScene, new ShopDialog(gameScene, new DelayedReviveRunnable(this)));
		}
	}
}
