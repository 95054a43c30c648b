/*
 * Pause overlay opened over a running GameScene. The constructor builds a background and a
 * vertically centred panel. The panel holds close, menu and restart buttons plus toggles for
 * vibration, sound and music. The constructor then pauses both audio players and has the game
 * scene save its best score. Each control gets its own listener or sprite class holding this
 * scene, and the close, resume and restart paths read callback to reach the game scene.
 */
package com.talvovex.menu;

import com.talvovex.game.AdManager;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.TiledSprite;

public class InGameMenuScene extends BaseScene {
	private Entity container;
	private DitheredSprite background;
	private DitheredSprite panel;
	private ButtonSprite closeButton;
	private ButtonSprite restartButton;
	private ButtonSprite menuButton;
	private TiledSprite musicToggle;
	private TiledSprite soundToggle;
	private TiledSprite vibrateToggle;
	/**
	 * The paused game scene; CloseButtonListener and ResumeGameAction close its child scene to
	 * resume play.
	 */
	GameScene callback = null;

	public InGameMenuScene(GameScene g) {
		super();
		setBackgroundEnabled(false);
		// The interstitial call runs before any of the overlay's content is created.
		AdManager.showRandomInterstitial(50);
		callback = g;
		createContainer();
		createPanels();
		createButtons();
		// Both players stay paused while the overlay is up; CloseButtonListener and
		// ResumeGameAction resume them on the way out.
		AudioManager.pauseMusic(AudioManager.effectMusicPlayer);
		AudioManager.pauseMusic(AudioManager.musicPlayer);
		// callback must already be set here, since the best score is saved through it.
		callback.saveBestScore();
	}

	public void setPanelVisible(boolean panelVisible) {
		panel.setVisible(panelVisible);
	}

	@Override
	public void initialize() {
		// Replaces the shared pending action with ResumeGameAction, which resumes audio and closes
		// this overlay.
		GameConstants.pendingAction = new ResumeGameAction(this);
		super.initialize();
	}

	protected void createContainer() {
		container = new Entity();
		attachChild(container);
	}

	protected void createPanels() {
		background = new DitheredSprite(0, 0,
				GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		container.attachChild(background);

		// Centres the panel vertically on a 480-high screen; e.g. a 300-high texture gives y = 90.
		// The panel is attached to the scene itself, not the container.
		float y = (480 - GameConstants.textures.menuPanelTexture.getHeight()) / 2f;
		panel = new DitheredSprite(0, y,
				GameConstants.textures.menuPanelTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);
	}

	protected void createButtons() {
		float x, y;

		// X button
		x = panel.getWidth()
				- GameConstants.textures.menuCloseTexture.getWidth() / 2f;
		// x puts the close button half past the panel's right edge, and y centres it vertically on
		// the panel.
		y = panel.getHeight() / 2f
				- GameConstants.textures.menuCloseTexture.getHeight() / 2f;
		closeButton = new ButtonSprite(x, y,
				GameConstants.textures.menuCloseTexture,
				BufferManager.getVertexBufferObjectManager());
		CloseButtonListener listener = new CloseButtonListener(this);
		closeButton.setOnClickListener(listener);
		registerTouchArea(closeButton);
		panel.attachChild(closeButton);

		// MENU button
		x = panel.getWidth() / 2f
				- (GameConstants.textures.backMenuTexture.getWidth() / 2f + 20);
		// Menu, restart and the toggles are all shifted 20 left of the panel's centre; the menu
		// button's y is the panel middle minus its height minus 20, e.g. a 400-high panel and
		// 60-high texture give y = 120.
		y = panel.getHeight() / 2f
				- (GameConstants.textures.backMenuTexture.getHeight() + 20);
		menuButton = new ButtonSprite(x, y,
				GameConstants.textures.backMenuTexture,
				BufferManager.getVertexBufferObjectManager());
		MenuButtonListener listener4 = new MenuButtonListener(this);
		menuButton.setOnClickListener(listener4);
		registerTouchArea(menuButton);
		panel.attachChild(menuButton);

		// RESTART button
		x = panel.getWidth() / 2f
				- (GameConstants.textures.retryButtonTexture.getWidth() / 2f + 20);
		// Restart stacks directly above menu, touching it.
		y = menuButton.getY()
				- GameConstants.textures.retryButtonTexture.getHeight();
		// Because restart's y is derived from menuButton.getY(), the menu button has to be built
		// first.
		restartButton = new ButtonSprite(x, y,
				GameConstants.textures.retryButtonTexture,
				BufferManager.getVertexBufferObjectManager());
		RestartButtonListener listener3 = new RestartButtonListener(this);
		restartButton.setOnClickListener(listener3);
		registerTouchArea(restartButton);
		panel.attachChild(restartButton);

		// OPTIONS - VIBRATE
		x = panel.getWidth()
				/ 2f
				- (GameConstants.textures.vibrationBtn.getWidth() / 2f + 20);
		// The toggle column starts 20 past the panel's vertical middle, on the other side from the
		// buttons, and each later toggle starts at the previous one's y plus its height.
		y = panel.getHeight() / 2f + 20;
		vibrateToggle = new VibrateToggleSprite(this, x, y,
				GameConstants.textures.vibrationBtn,
				BufferManager.getVertexBufferObjectManager());

		panel.attachChild(vibrateToggle);
		registerTouchArea(vibrateToggle);
		// Tile 0 means enabled and tile 1 disabled; the toggle sprites read the tile on touch, so
		// it has to match the stored preference from the start.
		if (GamePrefs.isVibratorEnabled())
			vibrateToggle.setCurrentTileIndex(0);
		else
			vibrateToggle.setCurrentTileIndex(1);

		// OPTIONS - SOUND
		x = panel.getWidth()
				/ 2f
				- (GameConstants.textures.effectsBtn.getWidth() / 2f + 20);
		y = vibrateToggle.getY() + vibrateToggle.getHeight();
		// This sprite toggles the sound preference, so its tile follows
		// isSoundEnabled.
		soundToggle = new InGameSoundToggleSprite(this, x, y,
				GameConstants.textures.effectsBtn,
				BufferManager.getVertexBufferObjectManager());

		panel.attachChild(soundToggle);
		registerTouchArea(soundToggle);
		if (GamePrefs.isSoundEnabled())
			soundToggle.setCurrentTileIndex(0);
		else
			soundToggle.setCurrentTileIndex(1);

		// OPTIONS - MUSIC
		x = panel.getWidth()
				/ 2f
				- (GameConstants.textures.musicBtn.getWidth() / 2f + 20);
		// Music stacks below sound, so soundToggle must exist before this line.
		y = soundToggle.getY() + soundToggle.getHeight();
		musicToggle = new InGameMusicToggleSprite(this, x, y,
				GameConstants.textures.musicBtn,
				BufferManager.getVertexBufferObjectManager());

		panel.attachChild(musicToggle);
		if (GamePrefs.isMusicEnabled())
			musicToggle.setCurrentTileIndex(0);
		else
			musicToggle.setCurrentTileIndex(1);
		registerTouchArea(musicToggle);
	}
}
