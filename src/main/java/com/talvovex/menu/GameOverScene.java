package com.talvovex.menu;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;

import com.talvovex.game.AdManager;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.GameConstants;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;

/**
 * Shown when a run ends; saves the score and coins at construction, then counts the score up on
 * screen and shows coin bonuses.
 */
public class GameOverScene extends BaseScene {

	BaseScene prev = null;

	// background image
	private DitheredSprite bg;
	// gameover message
	private DitheredSprite panel;
	// score text
	Text scoreText;
	// bonus
	Text bonusText;
	// try again button
	private ButtonSprite again;
	// main menu button
	private ButtonSprite backToMenu;
	// coins awarded per score step
	int coinBonusFactor = 20;

	// score shown so far by the count-up animation
	int cur = 0;
	// threshold for coins to award
	int coinThreshold = 1;
	int coins = 0;
	// how much to increase score at a time
	int increment = 5;
	// when set, the final score is shown at once
	boolean animationMode = false;

	int bonus = 0;

	/**
	 * The order matters: texts must exist before submitScore, because it starts the count-up
	 * animation on scoreText.
	 */
	public GameOverScene(BaseScene c) {
		// stop the music
		AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
		AudioManager.stopMusic(AudioManager.musicPlayer, false);
		// display interstitial ads
		AdManager.showRandomInterstitial(50);
		// hide background colour
		setBackgroundEnabled(false);
		prev = c;
		// create layers
		createLayers();
		// create panel items
		createButtons();
		createTexts();
		// disable game input
		GameConstants.inputLock.locked = true;
		// save data
		submitScore();
	}

	protected void pulseEntity(IEntity e, float target, float inc) {
		// Step size is one sixtieth of the score, e.g. 600 gives 10 per tick; scores under 60 count
		// up by 1, so their count ends too.
		increment = target > 0 && target < 60 ? 1 : (int) (target / 60f);
		// play sound
		AudioManager.playSound(AudioManager.GAME_OVER_SOUND,
				"lockovergame.ogg");

		// A 0.001 second pulse, so each tick of the count-up is effectively one modifier finish.
		final ScaleAtModifier sa = new ScaleAtModifier(0.001f, 1.3f, 1.0f,
				e.getScaleCenterX(), e.getScaleCenterY(), new ScoreCountListener(this, target, e, inc));
		e.registerEntityModifier(sa);
	}

	protected void showBonus(IEntity e, int bonus) {
		// activate bonus special particle effect
		ParticleEffects
				.emitGlow(this, bonusText.getX() + bonusText.getWidth(),
						bonusText.getY() + bonusText.getHeight() / 2, 50, 50);

		AudioManager.playSound(AudioManager.BONUS_X2_SOUND,
				"start_bonus_x2.ogg");

		final ScaleAtModifier sa = new ScaleAtModifier(0.5f, 2.0f, 1.0f,
				e.getScaleCenterX(), e.getScaleCenterY(), new BonusTextListener(this, bonus));
		e.registerEntityModifier(sa);
	}

	@Override
	public void initialize() {
		// Clears both global actions so no earlier scene's pause or back handling runs over this
		// screen.
		GameConstants.resumeAction = null;
		GameConstants.pendingAction = null;
		super.initialize();
	}

	protected void createLayers() {
		bg = new DitheredSprite(0, 0,
				GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(bg);

		float x = (720 - GameConstants.textures.gameOverPanelTexture
				.getWidth()) / 2;
		float y = (480 - GameConstants.textures.gameOverPanelTexture
				.getHeight()) / 2;
		panel = new DitheredSprite(x, y,
				GameConstants.textures.gameOverPanelTexture,
				BufferManager.getVertexBufferObjectManager());
		attachChild(panel);
	}

	protected void createButtons() {
		// "try again" button
		float x = (panel.getWidth() / 2)
				- (GameConstants.textures.retryButtonTexture.getWidth() + 20);
		float y = panel.getHeight()
				- (GameConstants.textures.retryButtonTexture.getHeight() + 60);
		again = new ButtonSprite(x, y,
				GameConstants.textures.retryButtonTexture,
				BufferManager.getVertexBufferObjectManager());
		GameOverRetryListener listener = new GameOverRetryListener(this);
		again.setOnClickListener(listener);
		registerTouchArea(again);
		panel.attachChild(again);

		// menu button
		x = (panel.getWidth() / 2) + 20;
		y = panel.getHeight()
				- (GameConstants.textures.backMenuTexture.getHeight() + 60);
		backToMenu = new ButtonSprite(x, y,
				GameConstants.textures.backMenuTexture,
				BufferManager.getVertexBufferObjectManager());
		GameOverMenuListener listener2 = new GameOverMenuListener(this);
		backToMenu.setOnClickListener(listener2);
		registerTouchArea(backToMenu);
		panel.attachChild(backToMenu);
	}

	protected void createTexts() {
		float x;
		float y;
		x = 180;
		y = 120;
		scoreText = new Text(x, y, GameConstants.font, "",
				100, BufferManager.getVertexBufferObjectManager());
		// Text is placed so its bottom edge sits at y = 150, whatever the font height.
		y = 150 - scoreText.getHeight();
		scoreText.setY(y);
		panel.attachChild(scoreText);

		x = 210;
		y = 204;
		bonusText = new Text(x, y, GameConstants.font, "0",
				100, BufferManager.getVertexBufferObjectManager());
		y = 230 - bonusText.getHeight();
		bonusText.setY(y);
		panel.attachChild(bonusText);
	}

	protected void submitScore() {
		// Score is cameraX over distancePerPoint, rounded, plus points; the absolute value keeps it
		// non-negative.
		long score = Math
				.abs(Math
						.round(GameConstants.cameraX / GameConstants.distancePerPoint) + GameConstants.points);

		Map<String, String> articleParams = new HashMap<String, String>();
		articleParams.put("score", "" + score);
		FlurryAgent.logEvent("Die", articleParams);

		// award money
		GamePrefs.setCoinSave(GamePrefs.getCoinSave()
				+ ((int) (score / GameConstants.pointsPerCoin)) * coinBonusFactor);

		// save data
		if (GamePrefs.getBestHighscore() < score) {
			// smash all previous highscore records
			GamePrefs.setLastHighscore(GamePrefs.getBestHighscore());
			GamePrefs.setBestHighscore(score);
		} else {
			// remember the latest score
			GamePrefs.setLastHighscore(score);
		}
		pulseEntity(scoreText, score, 0);
	}

}
