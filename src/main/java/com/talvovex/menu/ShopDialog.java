/*
 * Shop overlay opened over an UnlockScene: a full background, plus a panel that slides down from
 * above with a close button and three coin-pack buttons stacked below one another. Each buy button
 * calls closeChildScene on hud and starts a PurchaseManager purchase; the purchase's first
 * callback adds coins through addCoins and then runs onShopClosed. The buttons become touchable
 * only after the slide-in ends, and slideOut removes them before the panel leaves. Both slides
 * block global input until their finish listeners clear it. initialize stores a HideShopRunnable
 * in GameConstants.pendingAction.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;

public class ShopDialog extends BaseScene {
	private Entity rootLayer;
	private Entity panelLayer;
	private DitheredSprite background;
	private DitheredSprite panel;
	private ButtonSprite closeButton;
	private ButtonSprite buyLargeButton;
	private ButtonSprite buyMediumButton;
	private ButtonSprite buySmallButton;

	private final int largeCoins = 70000;
	private final int mediumCoins = 30000;
	private final int smallCoins = 10000;

	/**
	 * Seconds for each slide.
	 */
	float slideDuration = 0.5f;
	UnlockScene hud;
	/**
	 * Run after a pack is credited; may be null.
	 */
	Runnable onShopClosed;

	public ShopDialog(BaseScene model, Runnable runnable) {
		setBackgroundEnabled(false);
		// The cast means any parent other than an UnlockScene throws ClassCastException here.
		hud = (UnlockScene)model;
		onShopClosed = runnable;
		// Order matters: initButtons places buttons using the panel's size, and the panel attaches
		// to panelLayer from initRoot, which slideIn then moves.
		initRoot();
		initBackground();
		initPanel();
		initButtons();
		slideIn();
	}

	private void initRoot() {
		rootLayer = new Entity();
		attachChild(rootLayer);

		panelLayer = new Entity();
		attachChild(panelLayer);
	}

	private void initButtons() {
		// Centered horizontally, 10 px above the panel's bottom; its listener slides the shop out.
		closeButton = new ButtonSprite((panel.getWidth() - GameConstants.textures.closeTexture.getWidth())/2, 
				panel.getHeight() - (GameConstants.textures.closeTexture.getHeight() + 10), 
				GameConstants.textures.closeTexture, 
				BufferManager.getVertexBufferObjectManager());
		ShowShopListener closeListener = new ShowShopListener(this);
		closeButton.setOnClickListener(closeListener);
		panel.attachChild(closeButton);

		// The packs stack from y 140 with no gap; each y is the previous y plus that button's
		// height, so a large button 80 high puts the medium one at 220.
		buyLargeButton = new ButtonSprite(panel.getWidth() / 2 - GameConstants.textures.buyLargeRegion.getWidth() / 2, 
				140,
				GameConstants.textures.buyLargeRegion, 
				BufferManager.getVertexBufferObjectManager());
		BuyLargePackListener buyLargeListener = new BuyLargePackListener(this);
		buyLargeButton.setOnClickListener(buyLargeListener);
		panel.attachChild(buyLargeButton);
		registerButtonTouch(buyLargeButton);

		buyMediumButton = new ButtonSprite(panel.getWidth() / 2 - GameConstants.textures.buyMediumRegion.getWidth() / 2,
				buyLargeButton.getY() + buyLargeButton.getHeight() + 0,
				GameConstants.textures.buyMediumRegion, 
				BufferManager.getVertexBufferObjectManager());
		BuyMediumPackListener buyMediumListener = new BuyMediumPackListener(this);
		buyMediumButton.setOnClickListener(buyMediumListener);
		panel.attachChild(buyMediumButton);
		registerButtonTouch(buyMediumButton);

		buySmallButton = new ButtonSprite(panel.getWidth() / 2 - GameConstants.textures.buySmallRegion.getWidth() / 2,
				buyMediumButton.getY() + buyMediumButton.getHeight() + 0,
				GameConstants.textures.buySmallRegion, 
				BufferManager.getVertexBufferObjectManager());
		BuySmallPackListener buySmallListener = new BuySmallPackListener(this);
		buySmallButton.setOnClickListener(buySmallListener);		
		panel.attachChild(buySmallButton);
		registerButtonTouch(buySmallButton);
	}

	protected void addCoins(int coins) {
		// Adds to the saved total, then writes the new total, cast to int, into the hud's coin
		// label.
		GamePrefs.setCoinSave(GamePrefs.getCoinSave() + coins);
		hud.setCoinsText(String.valueOf((int)GamePrefs.getCoinSave()));
	}

	// Per-button hook for the buy buttons; does nothing here
	protected void registerButtonTouch(ButtonSprite button) {
	}

	@Override
	public void initialize() {
		GameConstants.pendingAction = new HideShopRunnable(this);
		super.initialize();
	}

	protected void initBackground() {
		background = new DitheredSprite(0.0f, 0.0f,
				GameConstants.textures.backgroundTexture, BufferManager.getVertexBufferObjectManager());
		rootLayer.attachChild(background);
	}

	protected void initPanel() {
		// Centers the panel on the 720x480 screen; the position is relative to panelLayer, which
		// the slides move.
		float panelX = (720 - GameConstants.textures.shopPanelRegion.getWidth()) / 2;
		float panelY = (480 - GameConstants.textures.shopPanelRegion.getHeight()) / 2;
		panel = new DitheredSprite(panelX, panelY, GameConstants.textures.shopPanelRegion, BufferManager.getVertexBufferObjectManager());
		panelLayer.attachChild(panel);
	}

	/**
	 * Called by ShopOpenFinishedListener once the slide-in ends; until then no button responds.
	 */
	protected void registerTouchAreas() {
		registerTouchArea(closeButton);
		registerTouchArea(buySmallButton);
		registerTouchArea(buyLargeButton);
		registerTouchArea(buyMediumButton);
	}

	public void slideIn() {
		GameConstants.inputState.blocked = true;
		// Moves panelLayer from -480, fully above the 480-high screen, down to 0.
		MoveYModifier moveIn = new MoveYModifier(slideDuration, -480, 0, new ShopOpenFinishedListener(this));
		panelLayer.registerEntityModifier(moveIn);
	}

	public void slideOut() {
		GameConstants.inputState.blocked = true;
		// Removing touch areas first keeps buttons from firing again during the slide.
		clearTouchAreas();
		MoveYModifier moveOut = new MoveYModifier(slideDuration, 0, -480, new ShopCloseFinishedListener(this));
		panelLayer.registerEntityModifier(moveOut);
	}
}
