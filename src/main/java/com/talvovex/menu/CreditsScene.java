/*
 * Credits overlay over the main menu. A background sprite sits in its own layer, and a panel
 * holding a ScrollThumb and a start button slides down from y -480 to the vertical centre over
 * slideDuration seconds. Both slides set GameConstants.inputLock.locked. slideIn passes completion
 * and an optional Runnable to a SceneEnterListener, while slideOut clears touch areas, moves the
 * panel up out of view and ends in a FadeOutListener. initialize publishes a HideCreditsTask so
 * code outside the scene can start the slide-out.
 */
package com.talvovex.menu;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;

public class CreditsScene extends BaseScene {

	private Sprite background;

	private ScrollThumb levelPicker;

	private ButtonSprite startButton;
	private Entity layer;

	private DitheredSprite panel;

	MainMenuScene parentScene;

	float offsetY = 0;

	boolean busy = false;

	float slideDuration = 0.4f;

	public CreditsScene(MainMenuScene scene) {
		// hide background colour
		setBackgroundEnabled(false);
		parentScene = scene;

		createLayers();
		createPanel();
		// The slide starts before createButton runs, but the button is a child of the panel, so it
		// moves with the panel once attached.
		slideIn(null);
		createButton();
	}

	public void slideIn(final Runnable onCompletion) {
		GameConstants.inputLock.locked = true;
		// The target Y centres the panel in a 480-high view, so a 300-high panel stops at 90.
		MoveYModifier move = new MoveYModifier(slideDuration, -480,
				(480 - GameConstants.textures.panelTexture.getHeight()) / 2,
				new SceneEnterListener(this, onCompletion));
		panel.registerEntityModifier(move);
	}

	@Override
	public void initialize() {
		// Stores this scene's slide-out task globally so code outside the scene can run it later; it
		// replaces any previous pending action.
		GameConstants.pendingAction = new HideCreditsTask(this);
		super.initialize();
	}

	protected void createLayers() {
		layer = new Entity();
		attachChild(layer);
	}

	protected void createPanel() {
		background = new Sprite(0, 0,
				GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		layer.attachChild(background);

		// The panel starts above the view at -480, with x centred in 720, so a 400-wide panel sits
		// at 160. It is attached to the scene, not to layer, so the background stays still while
		// the panel moves.
		panel = new DitheredSprite((720 - GameConstants.textures.panelTexture
				.getWidth()) / 2, -480,
				GameConstants.textures.panelTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);

		float thumbHeight = GameConstants.textures.levelPickerTexture
				.getHeight();
		// The thumb's region is the top 295 pixels of the level picker texture at full width,
		// centred horizontally on the panel.
		levelPicker = new ScrollThumb(this, panel.getWidth() / 2
				- GameConstants.textures.levelPickerTexture.getWidth() / 2,
				100, 295, thumbHeight, new TextureRegion(
						GameConstants.textures.levelPickerTexture.getTexture(),
						0, 0, GameConstants.textures.levelPickerTexture
								.getWidth(), 295));
		panel.attachChild(levelPicker);
	}

	protected void createButton() {
		startButton = new ButtonSprite(panel.getWidth() / 2
				- GameConstants.textures.startButtonTexture.getWidth() / 2,
				panel.getHeight()
						- (GameConstants.textures.startButtonTexture.getHeight() + 10),
				GameConstants.textures.startButtonTexture,
				BufferManager.getVertexBufferObjectManager());
		ClickSoundListener listener = new ClickSoundListener(this);
		startButton.setOnClickListener(listener);
		panel.attachChild(startButton);
	}

	public void slideOut() {
		GameConstants.inputLock.locked = true;
		clearTouchAreas();
		MoveYModifier move = new MoveYModifier(slideDuration,
				(480 - GameConstants.textures.panelTexture
						.getHeight()) / 2, -panel.getHeight(),
				new FadeOutListener(this));
		panel.registerEntityModifier(move);
	}

	/**
	 * These are the touch areas that slideOut clears before the panel leaves.
	 */
	protected void registerButtons() {
		registerTouchArea(levelPicker);
		registerTouchArea(startButton);
	}
}
