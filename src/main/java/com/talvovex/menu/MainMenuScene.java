/*
 * Builds and animates the main menu: a background, a tappable animated logo, a right-hand column
 * of button panels and a left-hand strip of setting toggles. The constructor creates three layers,
 * fills them, then slides the panels in. Button listeners call slideOut with the panels in leaving
 * order; each panel gets its own timed MoveXModifier and listener, and the listeners count
 * finishes in the shared slideCounter so the follow-up runs only after the last panel. Touch areas
 * are cleared on slide-out and registered again only when a slide-in completes, with
 * GameConstants.transitionState.busy raised at the start of each slide.
 */
package com.talvovex.menu;

import com.talvovex.game.AdManager;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.modifier.ease.EaseBackIn;

public class MainMenuScene extends BaseScene {

	/**
	 * These are children of the scene in attach order (background, then logo, then panels), so
	 * later layers draw over earlier ones.
	 */
	private Entity backgroundLayer;
	private Entity logoLayer;

	/**
	 * The pending logo-reset timer, shared with PigLogoSprite and PigLogoResetCallback; it is null
	 * when no reset is waiting.
	 */
	TimerHandler resetTimer;
	private DitheredSprite background;
	AnimatedSprite pigLogo;
	private TiledSprite musicToggle;
	private TiledSprite effectsToggle;
	private TiledSprite vibrationToggle;
	private TiledSprite settingsToggle;
	private Entity panelLayer;

	private ButtonSprite playButton;
	private ButtonSprite helpButton;
	private ButtonSprite recordsButton;
	private ButtonSprite rateButton;
	private ButtonSprite websiteButton;
	private ButtonSprite creditsButton;
	private ButtonSprite scoreButton;

	/**
	 * Public so the click listeners can pass them to slideOut in the order the panels should
	 * leave.
	 */
	public Sprite playPanel;
	public Sprite helpPanel;
	public Sprite recordsPanel;
	public Sprite bottomPanel;
	public Sprite togglePanel;

	/**
	 * The duration in seconds of the first panel's slide; each later panel in a call adds 0.2 s,
	 * so the listed order sets the finishing order.
	 */
	float slideDelay = 0.6f;
	/** Number of panels that have finished the current slide. */
	int slideCounter = 0;

	/**
	 * Order matters: the layers must exist before sprites attach to them, and slideIn needs the
	 * logo and toggle sprites already built. slideIn gets no follow-up here, so when the panels
	 * land it only registers touch areas and clears the busy flag.
	 */
	public MainMenuScene() {

		createLayers();

		createPigLogo();

		createMenuSprites();

		slideIn(null, playPanel, helpPanel, recordsPanel, bottomPanel);

		AdManager.showBannerTask();
		AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
		AudioManager.playMusic("new_music_menu.ogg");

	}

	private void createMenuSprites() {

		// Right-aligned at x = 720 with its bottom edge at y = 240; a 300 × 100 texture would sit
		// at (420, 140).
		recordsPanel = new Sprite(720f
				- GameConstants.textures.panelBg.getWidth(),
				240f
						- GameConstants.textures.panelBg.getHeight(),
				GameConstants.textures.panelBg, BufferManager
						.getVertexBufferObjectManager());

		panelLayer.attachChild(recordsPanel);

		// Button coordinates are relative to the panel: 10 px in from its left edge, and centred
		// vertically by subtracting half of each height.
		recordsButton = new ButtonSprite(10f, recordsPanel.getHeight() / 2
				- GameConstants.textures.recordsBtn.getHeight() / 2,
				GameConstants.textures.recordsBtn, BufferManager
						.getVertexBufferObjectManager());

		RecordsClickListener recordsClickListener = new RecordsClickListener(this);

		recordsButton.setOnClickListener(recordsClickListener);

		recordsPanel.attachChild(recordsButton);

		// Given an explicit 250 × 120 size and placed 120 px above the records panel, so its
		// bottom edge meets the records panel's top.
		playPanel = new Sprite(
				470f, recordsPanel.getY() - 120f,
				250f, 120f, GameConstants.textures.panelBg, BufferManager
						.getVertexBufferObjectManager());

		panelLayer.attachChild(playPanel);

		playButton = new ButtonSprite(25f, playPanel.getHeight() / 2
				- GameConstants.textures.playBtn.getHeight() / 2,
				GameConstants.textures.playBtn, BufferManager
						.getVertexBufferObjectManager());

		PlayClickListener playClickListener = new PlayClickListener(
				this);

		playButton.setOnClickListener(playClickListener);

		playPanel.attachChild(playButton);

		// Stacked directly below the records panel.
		helpPanel = new Sprite(
				720f
						- GameConstants.textures.panelBg.getWidth(),
						recordsPanel.getY() + recordsPanel.getHeight(),
						GameConstants.textures.panelBg, BufferManager
						.getVertexBufferObjectManager());

		panelLayer.attachChild(helpPanel);

		helpButton = new ButtonSprite(10f, helpPanel.getHeight() / 2
				- GameConstants.textures.helpBtn.getHeight() / 2,
				GameConstants.textures.helpBtn, BufferManager
						.getVertexBufferObjectManager());
		HelpClickListener helpClickListener = new HelpClickListener(this);

		helpButton.setOnClickListener(helpClickListener);

		helpPanel.attachChild(helpButton);

		bottomPanel = new Sprite(720f
				- GameConstants.textures.bottomPanelBg.getWidth(),
				helpPanel.getY() + helpPanel.getHeight() + 50,
				GameConstants.textures.bottomPanelBg, BufferManager
						.getVertexBufferObjectManager());

		panelLayer.attachChild(bottomPanel);

		websiteButton = new ButtonSprite(10f, bottomPanel.getHeight() / 2
				- GameConstants.textures.websiteBtn.getHeight() / 2,
				GameConstants.textures.websiteBtn, BufferManager
						.getVertexBufferObjectManager());

		WebsiteClickListener websiteClickListener = new WebsiteClickListener(
				this);

		websiteButton.setOnClickListener(websiteClickListener);

		bottomPanel.attachChild(websiteButton);

		// The rate, credits and score buttons each start where the previous one ends, so the row
		// depends on creating them in this order.
		rateButton = new ButtonSprite(websiteButton.getX()
				+ websiteButton.getWidth(), bottomPanel.getHeight() / 2
				- GameConstants.textures.rateBtn.getHeight() / 2,
				GameConstants.textures.rateBtn, BufferManager
						.getVertexBufferObjectManager());

		RateClickListener rateClickListener = new RateClickListener(this);

		rateButton.setOnClickListener(rateClickListener);

		bottomPanel.attachChild(rateButton);

		creditsButton = new ButtonSprite(rateButton.getX()
				+ rateButton.getWidth(), bottomPanel.getHeight() / 2
				- GameConstants.textures.creditsBtn.getHeight() / 2,
				GameConstants.textures.creditsBtn, BufferManager
						.getVertexBufferObjectManager());

		CreditsClickListener creditsClickListener = new CreditsClickListener(
				this);

		creditsButton.setOnClickListener(creditsClickListener);

		bottomPanel.attachChild(creditsButton);

		scoreButton = new ButtonSprite(creditsButton.getX()
				+ creditsButton.getWidth(), bottomPanel.getHeight() / 2
				- GameConstants.textures.scoreBtn.getHeight() / 2,
				GameConstants.textures.scoreBtn, BufferManager
						.getVertexBufferObjectManager());

		ScoreClickListener scoreClickListener = new ScoreClickListener(this);

		scoreButton.setOnClickListener(scoreClickListener);

		bottomPanel.attachChild(scoreButton);

		// Left-aligned at x = 0 on the bottom panel's row; its x is later animated by showToggles
		// and the other toggle methods.
		togglePanel = new Sprite(0f, bottomPanel.getY(),
				GameConstants.textures.toggleBg, BufferManager
						.getVertexBufferObjectManager());

		panelLayer.attachChild(togglePanel);

		// Settings sits at the strip's right end, and the other toggles are laid out leftwards
		// from it with gaps of 15 px, then 5 px, then 5 px, which leaves music leftmost.
		settingsToggle = new SettingsToggleSprite(this, togglePanel.getWidth()
				- GameConstants.textures.settingsBtn.getWidth(),
				togglePanel.getHeight() / 2
						- GameConstants.textures.settingsBtn.getHeight() / 2,
				GameConstants.textures.settingsBtn, BufferManager
						.getVertexBufferObjectManager());
		settingsToggle.setScale(0.78f);

		togglePanel.attachChild(settingsToggle);

		float vibrationX = settingsToggle.getX()
				- GameConstants.textures.vibrationBtn.getWidth() - 15f;
		float vibrationY = togglePanel.getHeight() / 2
				- GameConstants.textures.vibrationBtn.getHeight() / 2;

		vibrationToggle = new VibrationToggleSprite(this, vibrationX, vibrationY,
				GameConstants.textures.vibrationBtn, BufferManager
						.getVertexBufferObjectManager());

		togglePanel.attachChild(vibrationToggle);

		// This toggle's tile reflects the vibrator preference, matching what VibrationToggleSprite
		// writes on tap.
		if (GamePrefs.isVibratorEnabled()) {
			vibrationToggle.setCurrentTileIndex(0);
		} else {
			vibrationToggle.setCurrentTileIndex(1);
		}

		float effectsX = vibrationToggle.getX()
				- GameConstants.textures.effectsBtn.getWidth() - 5f;
		float effectsY = togglePanel.getHeight() / 2
				- GameConstants.textures.effectsBtn.getHeight() / 2;

		effectsToggle = new EffectsToggleSprite(this, effectsX, effectsY,
				GameConstants.textures.effectsBtn, BufferManager
						.getVertexBufferObjectManager());

		togglePanel.attachChild(effectsToggle);

		// The same tile convention, applied to the sound preference.
		if (GamePrefs.isSoundEnabled()) {
			effectsToggle.setCurrentTileIndex(0);
		} else {
			effectsToggle.setCurrentTileIndex(1);
		}

		float musicX = effectsToggle.getX()
				- GameConstants.textures.musicBtn.getWidth() - 5f;
		float musicY = togglePanel.getHeight() / 2
				- GameConstants.textures.musicBtn.getHeight() / 2;

		musicToggle = new MusicToggleSprite(this, musicX, musicY,
				GameConstants.textures.musicBtn, BufferManager
						.getVertexBufferObjectManager());

		togglePanel.attachChild(musicToggle);

		// Tile reflects the music preference, matching MusicToggleSprite.
		if (GamePrefs.isMusicEnabled()) {
			musicToggle.setCurrentTileIndex(0);
		} else {
			musicToggle.setCurrentTileIndex(1);
		}

	}

	/**
	 * Each panel eases from its resting x, 720 − (width − 15), to x = 720; for width 250 that is
	 * 485 → 720. Every modifier gets a PanelSlideOutListener that shares the same sprites array,
	 * and runnable runs once slideCounter reaches sprites.length.
	 */
	protected void slideOut(Runnable runnable, Sprite... sprites) {
		hidePigLogo();

		// Reset before any modifier is registered, so the listeners count this slide's finishes
		// from zero.
		slideCounter = 0;
		GameConstants.transitionState.busy = true;
		// Touch areas stay cleared until a later slide-in finishes and PanelSlideInListener
		// registers them again, so no button can start a second slide in the meantime.
		clearTouchAreas();

		hideToggles();

		// The durations are staggered, not the start times: with four panels they take 0.6, 0.8,
		// 1.0 and 1.2 s, so the last listed panel is the last to finish.
		for (int i = 0; i < sprites.length; i++) {
			MoveXModifier slideOut = new MoveXModifier(
					slideDelay + (0.2f * i),
					720f
							- (sprites[i].getWidth() - 15f),
					720f, new PanelSlideOutListener(this,
							runnable, sprites), EaseBackIn.getInstance());
			sprites[i].registerEntityModifier(slideOut);
		}

	}

	/**
	 * The mirror of slideOut: each panel eases from x = 720 back to 720 − (width − 15), and
	 * PanelSlideInListener re-registers touch areas once all have landed. Touch areas are not
	 * cleared here.
	 */
	protected void slideIn(Runnable runnable, Sprite... sprites) {

		showPigLogo();

		showToggles();

		GameConstants.transitionState.busy = true;

		slideCounter = 0;

		for (int i = 0; i < sprites.length; i++) {
			MoveXModifier slideIn = new MoveXModifier(slideDelay
					+ (0.2f * i), 720f,
					720f
							- (sprites[i].getWidth() - 15f),
					new PanelSlideInListener(this, runnable, sprites),
					EaseBackIn.getInstance());
			sprites[i].registerEntityModifier(slideIn);
		}

	}

	@Override
	public void initialize() {

		GameConstants.pendingAction = null;

		super.initialize();

	}

	/**
	 * Attach order sets draw order, and these layers must exist before createPigLogo and
	 * createMenuSprites attach into them.
	 */
	protected void createLayers() {

		backgroundLayer = new Entity();
		attachChild(backgroundLayer);

		logoLayer = new Entity();
		attachChild(logoLayer);

		panelLayer = new Entity();
		attachChild(panelLayer);

	}

	/**
	 * The background goes at the origin and the logo at (0, 50), animating at 500 ms per frame;
	 * showPigLogo then moves it.
	 */
	protected void createPigLogo() {

		background = new DitheredSprite(0f, 0f,
				GameConstants.textures.pigBg, BufferManager
						.getVertexBufferObjectManager());

		backgroundLayer.attachChild(background);

		pigLogo = new PigLogoSprite(this, 0, 50, GameConstants.textures.pigLogoTex,
				BufferManager.getVertexBufferObjectManager());

		pigLogo.animate(500l);

		logoLayer.attachChild(pigLogo);

	}

	/**
	 * Slides the toggle panel in from fully off-screen left until only the last toggle's width
	 * plus 10 px is showing; the strip's toggle goes back to its closed tile to match.
	 */
	protected void showToggles() {

		settingsToggle.setCurrentTileIndex(0);
		// For example, a 300 px strip with a 60 px music toggle moves from x = −300 to −230,
		// leaving 70 px visible.
		MoveXModifier showToggles = new MoveXModifier(0.5f,
				-togglePanel.getWidth(),
				musicToggle.getWidth() - togglePanel.getWidth() + 10f);
		togglePanel.registerEntityModifier(showToggles);

	}

	/**
	 * Starts from the strip's current x rather than a fixed value, so it applies from any resting
	 * position.
	 */
	protected void hideToggles() {

		MoveXModifier hideToggles = new MoveXModifier(0.5f,
				togglePanel.getX(), -togglePanel.getWidth());
		togglePanel.registerEntityModifier(hideToggles);

	}

	/**
	 * Moves from the current x to the same peek position showToggles ends at, with the music
	 * toggle's width plus 10 px showing.
	 */
	protected void peekToggles() {

		MoveXModifier peekToggles = new MoveXModifier(0.5f,
				togglePanel.getX(),
				musicToggle.getWidth() - togglePanel.getWidth() + 10f);
		togglePanel.registerEntityModifier(peekToggles);

	}

	/**
	 * Brings the whole strip to x = 0, starting 10 px left of the peek position; with a 300 px
	 * strip and a 60 px toggle that is −240 → 0.
	 */
	protected void restoreToggles() {

		MoveXModifier restoreToggles = new MoveXModifier(0.5f,
				musicToggle.getWidth() - togglePanel.getWidth(), 0f);
		togglePanel.registerEntityModifier(restoreToggles);

	}

	/**
	 * Runs a one-second move with 150 ms frames; PigBounceListener resets the frame time to 500 ms
	 * when the move ends.
	 */
	protected void showPigLogo() {

		MoveModifier slideIn = new MoveModifier(1f, -pigLogo.getWidth(),
				120f, 480f,
				50f, new PigBounceListener(this));
		pigLogo.animate(150L);
		pigLogo.registerEntityModifier(slideIn);

	}

	/**
	 * No listener is attached, so the logo keeps its 150 ms frame time after this move.
	 */
	protected void hidePigLogo() {

		MoveModifier slideOut = new MoveModifier(1f,
				120f, 720f,
				50f, -pigLogo.getHeight());
		pigLogo.animate(150L);
		pigLogo.registerEntityModifier(slideOut);

	}

	/**
	 * Registers only the buttons, toggles and logo, not the panels or background;
	 * PanelSlideInListener calls it when a slide-in completes.
	 */
	protected void registerTouchAreas() {

		registerTouchArea(settingsToggle);

		registerTouchArea(playButton);
		registerTouchArea(recordsButton);
		registerTouchArea(rateButton);
		registerTouchArea(helpButton);
		registerTouchArea(websiteButton);
		registerTouchArea(creditsButton);

		registerTouchArea(musicToggle);
		registerTouchArea(vibrationToggle);
		registerTouchArea(effectsToggle);

		registerTouchArea(pigLogo);

		registerTouchArea(scoreButton);

	}

}
