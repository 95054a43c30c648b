/*
 * Confirmation dialog for unlocking an ItemSlot, shown over an UnlockScene: a panel slides down
 * showing a price with a coin icon, a continue button and a close button. The price is the saved
 * slot money times 1.2, truncated. Continue either pays and unlocks the slot or, when coins are
 * short, hides this dialog and opens a ShopDialog. That ShopDialog's onShopClosed hook retries
 * continue on the update thread after a pack is credited. Buttons are touchable only from the end
 * of the slide-in until the slide-out starts.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.scene.SceneManager;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import com.talvovex.ui.ItemSlot;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class SlotUnlockDialog extends BaseScene {
	private DitheredSprite background;
	private DitheredSprite dialogPanel;
	private ButtonSprite closeButton;
	private ButtonSprite continueButton;
	private Text priceText;
	private Sprite coinIcon;
	private ItemSlot gameModel = null;
	private int price = 400;
	UnlockScene parentScene;

	/**
	 * The panel's resting y, centered on the 480-high screen; it is computed at field
	 * initialization, before the constructor body runs.
	 */
	float dialogY = (480 - GameConstants.textures.dialogPanel.getHeight()) / 2;
	float slideDuration = 0.5f;

	public SlotUnlockDialog(ItemSlot model, BaseScene parent) {
		setBackgroundEnabled(false);

		gameModel = model;
		parentScene = (UnlockScene)parent;
		// Each unlock saves its price as the new slot money, so prices grow 1.2x per unlock: 1000
		// gives 1200, then 1440; 333 gives 399 after truncation.
		price = (int)(GamePrefs.getSlotMoney() * 1.2F);

		// initSprites must run first, because initPriceLabel attaches to dialogPanel.
		initSprites();
		initPriceLabel();
		showDialog();
	}

	@Override
	public void initialize() {
		GameConstants.pendingAction = new CloseDialogRunnable(this);
		super.initialize();
	}

	protected void initSprites() {
		background = new DitheredSprite(0.0f, 0.0f, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(background);

		float dialogX = (720 - GameConstants.textures.dialogPanel.getWidth()) / 2;
		// Starts at -480, above the screen, until showDialog moves it down.
		dialogPanel = new DitheredSprite(dialogX, -480,
				GameConstants.textures.dialogPanel, BufferManager.getVertexBufferObjectManager());

		attachChild(dialogPanel);

		// Continue sits 50 px from the left edge and close 50 px from the right, both 10 px above
		// the panel's bottom.
		continueButton = new ButtonSprite(50, dialogPanel.getHeight()
				- (GameConstants.textures.confirmTexture.getHeight() + 10),
				GameConstants.textures.confirmTexture, BufferManager.getVertexBufferObjectManager());
		ContinueClickListener listener1 = new ContinueClickListener(this);
		continueButton.setOnClickListener(listener1);
		dialogPanel.attachChild(continueButton);

		closeButton = new ButtonSprite(
			dialogPanel.getWidth()
				- (50 + GameConstants.textures.closeTexture.getWidth()),
			dialogPanel.getHeight()
				- (GameConstants.textures.closeTexture.getHeight() + 10),
			GameConstants.textures.closeTexture,
			BufferManager.getVertexBufferObjectManager());
		SlotCloseListener listener = new SlotCloseListener(this);
		closeButton.setOnClickListener(listener);
		dialogPanel.attachChild(closeButton);
	}

	protected void initPriceLabel() {
		// The text's bottom is set to y 220 after measuring its height; the coin icon starts at
		// the text's x plus its width.
		priceText = new Text(116, 0, GameConstants.font, String.valueOf(price), BufferManager.getVertexBufferObjectManager());
		priceText.setScale(1.2F);
		priceText.setY(220 - priceText.getHeight());
		dialogPanel.attachChild(priceText);
		coinIcon = new Sprite(
				priceText.getX() + priceText.getWidth(),
				226 - GameConstants.textures.coinTexture.getHeight(),
				GameConstants.textures.coinTexture, BufferManager.getVertexBufferObjectManager());
		dialogPanel.attachChild(coinIcon);
	}

	public void showDialog() {
		// Blocks input until OpenFinishedListener clears it.
		GameConstants.inputState.blocked = true;
		MoveYModifier modifier = new MoveYModifier(slideDuration, -480, dialogY, new OpenFinishedListener(this));
		dialogPanel.registerEntityModifier(modifier);
	}

	public void hideDialog() {
		GameConstants.inputState.blocked = true;
		// Touch areas are dropped before sliding so neither button fires during the move.
		clearTouchAreas();
		MoveYModifier modifier = new MoveYModifier(slideDuration, dialogY, -480, new CloseFinishedListener(this));
		dialogPanel.registerEntityModifier(modifier);
	}

	protected void enableTouch() {
		registerTouchArea(closeButton);
		registerTouchArea(continueButton);
	}

	protected void onContinueClicked() {
		// Equal is enough: 400 coins buy a price of 400.
		if (GamePrefs.getCoinSave() >= price) {
			// Closes the dialog through the parent without a slide, then records the unlock, the
			// new slot money and the payment.
			SceneManager.closeChildScene(parentScene);
			GamePrefs.setSlotEnabled(gameModel.slotIndex, true);
			GamePrefs.setSlotMoney(price);
			GamePrefs.setCoinSave(GamePrefs.getCoinSave() - price);
			gameModel.removeAddButton();
			parentScene.setCoinsText(String.valueOf((int)GamePrefs.getCoinSave()));
		}
		else {
			// Short of coins: slide this dialog away and open the shop over the parent;
			// ContinueUiPoster makes a credited pack call onContinueClicked again, which passes
			// this time if enough coins were bought.
			hideDialog();
			SceneManager.openChildScene(parentScene, new ShopDialog(parentScene, new ContinueUiPoster(this)));
		}
	}
}
