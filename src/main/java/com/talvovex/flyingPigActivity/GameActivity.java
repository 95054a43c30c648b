package com.talvovex.flyingPigActivity;

import com.talvovex.R;
import com.talvovex.bomb.ScreenshotHelper;
import com.talvovex.engine.callback.NoOpUpdatable;
import com.talvovex.engine.callback.Tween;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.pool.TextPool;
import com.talvovex.menu.MainMenuScene;
import com.talvovex.menu.InGameMenuScene;
import com.talvovex.menu.VolumeSlidersTask;
import com.talvovex.popup.ExitPopup;
import com.talvovex.popup.PopupMode;
import com.talvovex.scene.EntityUtil;
import com.talvovex.scene.SceneManager;
import com.talvovex.scene.TileSetLoader;
import com.talvovex.texture.TextureBank;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.BoundsCamera;

import android.os.Bundle;
import android.view.KeyEvent;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.LayoutGameActivity;

import standin.ShareService;

/**
 * The game's Activity: holds the engine and the floating-text pool for the rest of the game, on a
 * 720x480 camera. It shows the loading screen while the textures, catalogues and sounds load, then
 * the main menu.
 */
public class GameActivity extends LayoutGameActivity {

	/**
	 * Gun's speed and right edge use the same 720.
	 */
	static final int CAMERA_WIDTH = 720;
	static final int CAMERA_HEIGHT = 480;

	public Engine engine;
	public TextPool floatingTextPool;

	private Tween tween;
	private ExitPopup exitPopup;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Made in onCreate, so onBackPressed and onDestroy can use it before any scene exists.
		exitPopup = new ExitPopup(this, false, PopupMode.MODE_BASE);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Set while the engine is being built, before resources load, so later steps can reach the
		// activity and camera through GameConstants.
		GameConstants.gameActivity = this;
		GameConstants.camera = new BoundsCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 3:2 ratio of 720x480 on any screen, leaving bars where
		// the display's ratio differs.
		EngineOptions options = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), GameConstants.camera);
		// Both flags are needed for AudioManager to create music and sound players.
		options.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return options;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		engine = getEngine();
		GameConstants.engine = engine;
		GameConstants.font = createFont(32);
		GameConstants.fontMain = createFont(36);
		GameConstants.fontPrompt = createFont(22);
		GameConstants.fontScore = createFont(28);
		GameConstants.countFont = createFont(24);
		GameConstants.countdownFont = createFont(72);
		// Fonts of the same size are one font under each name the game uses
		GameConstants.messageFont = GameConstants.fontPrompt;
		GameConstants.statusFont = GameConstants.fontScore;
		GameConstants.textFont = GameConstants.font;
		GameConstants.tipFont = createFont(20);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	private Font createFont(float size) {
		// Every font gets its own 512x512 texture from the same asset, white and antialiased; only
		// the glyph size differs.
		Font font = FontFactory.createFromAsset(getFontManager(), getTextureManager(), 512, 512,
				getAssets(), "font/main.ttf", size, true, android.graphics.Color.WHITE);
		font.load();
		return font;
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		pOnCreateSceneCallback.onCreateSceneFinished(new BaseScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		tween = new Tween(pScene);
		tween.start(pScene, new LoadTask(), new ShowMenuTask());
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Runs off the UI thread under the loading screen; each step moves the bar, step 8 ends it.
	 */
	class LoadTask implements Runnable {
		@Override
		public void run() {
			TextureBank textures = GameConstants.textures;
			NoOpUpdatable updatable = new NoOpUpdatable();
			textures.loadMenu(updatable);
			textures.loadShopAssets(updatable);
			// Steps are numbered 1 to 8 in load order. A step inserted here shifts the later
			// numbers, and 8 must stay last because it ends the loading screen.
			tween.advance(1);
			new TileSetLoader().loadTileSets();
			tween.advance(2);
			textures.loadPlayGame(updatable);
			textures.loadInfoPanel(updatable);
			tween.advance(3);
			textures.loadBullets(updatable);
			textures.loadEnemies(updatable);
			tween.advance(4);
			textures.loadItems(updatable);
			textures.loadEffects(updatable);
			tween.advance(5);
			textures.loadGunIcons(updatable);
			textures.loadFaces(updatable);
			textures.loadSkillIcons(updatable);
			tween.advance(6);
			AudioManager.init(GameActivity.this, updatable);
			tween.advance(7);
			EntityUtil.init(GameActivity.this);
			SceneManager.attach(engine);
			// floatingTextPool stays null until this point, so code that reaches it before step 8
			// sees null.
			floatingTextPool = new TextPool();
			tween.advance(8);
		}
	}

	static class ShowMenuTask implements Runnable {
		@Override
		public void run() {
			SceneManager.switchScene(new MainMenuScene(), null);
		}
	}

	@Override
	protected int getLayoutID() {
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.surface;
	}

	/**
	 * Back runs the action the scene on top has set for it, unless a scene change is under way;
	 * where none is set (the main menu) it shows the exit popup, or closes it when it is up.
	 */
	@Override
	public void onBackPressed() {
		if (SceneManager.isTransitioning()) {
			// Back presses during a scene change are dropped, not queued.
			return;
		}
		if (GameConstants.pendingAction != null) {
			// Runs on the update thread rather than on the UI thread that delivers the key.
			engine.runOnUpdateThread(GameConstants.pendingAction);
		} else if (exitPopup.isShowing()) {
			exitPopup.dismiss();
		} else {
			exitPopup.showWithChance(100);
		}
	}

	/**
	 * The Menu key opens the volume sliders over the main menu, once its panels are in, or over
	 * the pause overlay.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_MENU) {
			// Every other key gets the default handling.
			return super.onKeyDown(keyCode, event);
		}
		BaseScene top = SceneManager.getTopScene();
		if (!SceneManager.isTransitioning() && !GameConstants.transitionState.busy
				&& (top instanceof MainMenuScene || top instanceof InGameMenuScene)) {
			engine.runOnUpdateThread(new VolumeSlidersTask(top));
		}
		// Menu is always consumed, even when the sliders are not opened.
		return true;
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy tears the activity down.
		exitPopup.release();
		super.onDestroy();
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		SceneManager.pauseScene();
		AudioManager.pauseMusic(AudioManager.musicPlayer);
		AudioManager.pauseMusic(AudioManager.effectMusicPlayer);
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		SceneManager.resumeScene();
		// When a resumeAction is set, music is not resumed here, so the action has to do it.
		if (GameConstants.resumeAction != null) {
			engine.runOnUpdateThread(GameConstants.resumeAction);
		} else {
			AudioManager.resumeMusic();
		}
	}

	public float getCameraWidth() {
		return CAMERA_WIDTH;
	}

	public float getCameraHeight() {
		return CAMERA_HEIGHT;
	}

	/**
	 * Offers the text for sharing, and a screenshot through the share chooser; onShared runs once
	 * the text has been shared.
	 */
	public void showShareDialog(String text, Runnable onShared) {
		// The screenshot is taken from the scene shown at this moment, before sharing starts; the
		// cast throws if that scene is not a BaseScene.
		ScreenshotHelper.captureScreen((BaseScene) engine.getScene());
		ShareService.share(text, onShared);
	}
}
