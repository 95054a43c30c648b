/*
 * Volume panel with draggable music and effect sliders, opened from either the main menu or the
 * in-game menu. Its sliding layer starts 480 above the screen; slideIn moves it down to 0, and
 * slideOut moves it down another 480. Both moves hold the global scene lock until their listeners
 * release it. Touch areas are registered only after a slide-in and cleared when a slide-out
 * starts, so the handles and close button react only while the panel is at rest.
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
import org.andengine.entity.sprite.Sprite;

public class VolumeSlidersScene extends BaseScene {
	private Entity slidingLayer;
	private Entity backgroundLayer;
	private DitheredSprite background;
	private DitheredSprite panel;
	private Sprite musicTrack;
	Sprite musicSlider;
	private Sprite effectTrack;
	Sprite effectSlider;
	Sprite musicFill;
	Sprite effectFill;
	private ButtonSprite closeButton;
	/**
	 * Assigned only when opened from the main menu; otherwise menuScene is assigned, so the
	 * constructor assigns only one of the two.
	 */
	MainMenuScene playScene = null;
	/**
	 * true means a MainMenuScene opened the sliders; CloseAction and ReturnToMenuAction branch on
	 * it.
	 */
	boolean fromPlayScene = true;
	/**
	 * Distance the handle may travel along its track; volume is handle x / 205.
	 */
	final int sliderRange = 205;
	/**
	 * Extra fill width beyond the handle x, so a handle at 100 gives a 115-wide fill.
	 */
	final int fillPadding = 15;
	/**
	 * Duration of each MoveYModifier slide, in seconds.
	 */
	float animDuration = 0.4f;
	InGameMenuScene menuScene;

	public VolumeSlidersScene(BaseScene prev, boolean comingFromPlay) {
		super();
		setBackgroundEnabled(false);
		this.fromPlayScene = comingFromPlay;
		if (comingFromPlay) {
			// prev must be a MainMenuScene here and an InGameMenuScene otherwise, or the cast
			// throws ClassCastException.
			playScene = (MainMenuScene) prev;
		} else {
			menuScene = (InGameMenuScene) prev;
		}

		createLayers();
		// No background sprite is created when the in-game menu opened the sliders.
		if (comingFromPlay)
			createBackground();
		createSliders();

		// The slide-in starts from the constructor with no callback; touch areas arrive only when
		// it ends.
		slideIn(null);
	}

	private void createLayers() {
		backgroundLayer = new Entity();
		attachChild(backgroundLayer);
		slidingLayer = new Entity();
		attachChild(slidingLayer);
		// Starts one screen height (480) above, off screen, for slideIn to bring down to 0.
		slidingLayer.setY(-480);
	}

	/**
	 * Called by SlidersSlideInListener after each slide-in; slideOut does the matching clear.
	 */
	final void registerTouchAreas() {
		registerTouchArea(closeButton);
		registerTouchArea(effectSlider);
		registerTouchArea(musicSlider);
	}

	public void slideIn(Runnable callback) {
		// The lock is set before the move starts and released by the listener when the move
		// finishes.
		GameConstants.sceneLock.locked = true;
		MoveYModifier modifier = new MoveYModifier(animDuration, -480, 0,
				new SlidersSlideInListener(this, callback));
		slidingLayer.registerEntityModifier(modifier);
	}

	@Override
	public void onUnload() {
		super.onUnload();
	}

	public void slideOut(Runnable callback) {
		GameConstants.sceneLock.locked = true;
		// Touch areas are dropped first, so no handle or button reacts during the exit.
		clearTouchAreas();

		MoveYModifier modifier = new MoveYModifier(animDuration, 0, 480,
				new SlidersSlideOutListener(this, callback));
		slidingLayer.registerEntityModifier(modifier);
	}

	@Override
	public void initialize() {
		// Installs ReturnToMenuTask as the shared pending action, so that path also leaves through
		// slideOut.
		GameConstants.pendingAction = new ReturnToMenuTask(this);
		super.initialize();
	}

	protected void createBackground() {
		background = new DitheredSprite(0, 0,
				GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		backgroundLayer.attachChild(background);
	}

	protected void createSliders() {
		// Centres the panel on a 720 by 480 screen; e.g. a 400 by 300 texture sits at (160, 90).
		panel = new DitheredSprite(
				(720 - GameConstants.textures.pausePanelTexture.getWidth()) / 2f,
				(480 - GameConstants.textures.pausePanelTexture.getHeight()) / 2f,
				GameConstants.textures.pausePanelTexture,
				BufferManager.getVertexBufferObjectManager());
		slidingLayer.attachChild(panel);

		// MUSIC

		musicTrack = new Sprite(80, 140,
				GameConstants.textures.trackTexture,
				BufferManager.getVertexBufferObjectManager());
		panel.attachChild(musicTrack);

		musicFill = new Sprite(0, 0,
				GameConstants.textures.musicFillTexture,
				BufferManager.getVertexBufferObjectManager());
		// The initial fill and handle come from stored preferences. With music on at volume 0.5,
		// the handle x is 102.5 and the fill is 117.5. With music off, both start at 0 whatever
		// the stored volume.
		musicFill.setWidth(GamePrefs.isMusicEnabled() ? fillPadding
				+ sliderRange * GamePrefs.getMusicVolume() : 0);
		musicTrack.attachChild(musicFill);

		// Handles sit at y -10 relative to their track.
		musicSlider = new MusicSlider(this, GamePrefs.isMusicEnabled() ? sliderRange
				* GamePrefs.getMusicVolume() : 0, -10,
				GameConstants.textures.sliderTexture,
				BufferManager.getVertexBufferObjectManager());

		musicTrack.attachChild(musicSlider);

		// EFFECTS

		effectTrack = new Sprite(80, 200,
				GameConstants.textures.trackTexture,
				BufferManager.getVertexBufferObjectManager());
		panel.attachChild(effectTrack);

		effectFill = new Sprite(0, 0,
				GameConstants.textures.effectFillTexture,
				BufferManager.getVertexBufferObjectManager());
		effectFill.setWidth(GamePrefs.isSoundEnabled() ? fillPadding
				+ sliderRange * GamePrefs.getSoundVolume() : 0);
		effectTrack.attachChild(effectFill);

		effectSlider = new EffectSlider(this, GamePrefs.isSoundEnabled() ? sliderRange
				* GamePrefs.getSoundVolume() : 0, -10,
				GameConstants.textures.sliderTexture,
				BufferManager.getVertexBufferObjectManager());

		effectTrack.attachChild(effectSlider);

		// The close button's x is 30 minus its width and its y is the panel height minus half its
		// height; e.g. an 80 by 80 texture gives (-50, panel height - 40).
		float xPadding = -GameConstants.textures.pauseCloseTexture.getWidth()
				+ 30;
		float yPadding = GameConstants.textures.pauseCloseTexture.getHeight() / 2f;
		closeButton = new ButtonSprite(xPadding,
				panel.getHeight() - yPadding,
				GameConstants.textures.pauseCloseTexture,
				BufferManager.getVertexBufferObjectManager());
		SlidersCloseListener listener = new SlidersCloseListener(this);
		closeButton.setOnClickListener(listener);
		// The close button's touch area is registered by registerTouchAreas after slide-in, not
		// here.
		panel.attachChild(closeButton);
	}
}
