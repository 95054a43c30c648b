/*
 * Loads and holds the game's texture regions in public fields that scenes read directly once the
 * matching load method has run. Most regions come from TextureLoader, one image each. The player
 * body sheets, the help image and the two shop preview images instead get their own
 * BitmapTextureAtlas created here. The reload methods clear that atlas and draw a different file
 * at the same spot, while the region objects callers already hold stay the same. Each reload
 * method needs its loader to have run first, because until then its atlas field is null.
 */
package com.talvovex.texture;

import com.talvovex.engine.callback.NoOpUpdatable;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.ui.ItemSlot;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The Class TextureBank.
 */
public class TextureBank {

	/**
	 * Filled by loadFaces from the cry and happy images under gfx/playgame.
	 */
	public ITextureRegion hazardRegionA, hazardRegionB, bonusRegionA, bonusRegionB;

	/**
	 * Built in loadBullets as a 17x12 rectangle on the same texture as gunRegionB, so it is only
	 * valid after loadBullets.
	 */
	public TextureRegion tempGunRegion;

	// Player
	public ITiledTextureRegion manBurnedSprite;

	/**
	 * The eight player atlases are created in loadPlayGame and kept in fields so that
	 * reloadPlayerSprites can clear them and draw another skin into them; calling that method
	 * first throws a NullPointerException.
	 */
	BitmapTextureAtlas playerRunAtlas;
	BitmapTextureAtlas akPlayerAtlas;
	BitmapTextureAtlas player80Atlas;
	BitmapTextureAtlas player79Atlas;
	BitmapTextureAtlas player90Atlas;
	BitmapTextureAtlas lazerPlayerAtlas;
	BitmapTextureAtlas thunderPlayerAtlas;
	BitmapTextureAtlas comboAtlas;
	/**
	 * Created by loadMenu and redrawn by reloadHelpImage.
	 */
	BitmapTextureAtlas helpAtlas;
	/**
	 * Created by loadShopAssets and redrawn by reloadShopBackground.
	 */
	BitmapTextureAtlas shopBgAtlas;
	/**
	 * Created by loadShopAssets and redrawn by both reloadShopPlayerIcon and
	 * reloadShopPlayerIconAlt.
	 */
	BitmapTextureAtlas shopPlayerAtlas;
	BitmapTextureAtlas miscAtlas;

	/**
	 * Each body region spans its whole atlas, so frame size is atlas size divided by the grid. For
	 * example, the 520x780 run sheet in 4 by 4 tiles gives 130x195 frames.
	 */
	public ITiledTextureRegion playerTexture;
	public ITiledTextureRegion bodyAkRegion;
	public ITiledTextureRegion bodyM80Region;
	public ITiledTextureRegion bodyAk79Region;
	public ITiledTextureRegion bodyM90Region;
	public ITiledTextureRegion bodyComboRegion;
	public ITiledTextureRegion bodyLazzerRegion;
	public ITiledTextureRegion bodyThunderRegion;

	// Item Slot
	public ArrayList<ItemSlot> itemSlots = new ArrayList<ItemSlot>();

	// The owned backgrounds, one BackgroundLayers each
	public ArrayList<BackgroundLayers> backgrounds = new ArrayList<BackgroundLayers>();

	/*******************************************************************************
	 * ENEMY : Field define declare name
	 ******************************************************************************/
	public ITiledTextureRegion destroyEnemyRegion;
	/**
	 * The enemy regions are set by loadEnemies. Each one's frame grid is fixed by the column and
	 * row counts passed there.
	 */
	public ITiledTextureRegion downHaftEnemyRegion;
	public ITiledTextureRegion staticEnemyRegion;
	public ITiledTextureRegion upDownEnemyRegion;
	public ITiledTextureRegion runEnemyRegion;
	public ITiledTextureRegion batmanEnemyRegion;
	public ITiledTextureRegion beeEnemyRegion;
	public ITiledTextureRegion fishEnemyRegion;
	public ITiledTextureRegion birdEnemyRegion;
	public ITiledTextureRegion cactusEnemyRegion;
	public ITiledTextureRegion explosionRegion;

	/*******************************************************************************
	 * ITEM : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] pickupRegions;
	/**
	 * Set by loadItems together with bigCandyRegion, carrotRegion and itemEffectTiles.
	 */
	public ITextureRegion giftEndRegion;
	public ITextureRegion bigCandyRegion;
	public ITextureRegion carrotRegion;
	public ITiledTextureRegion itemEffectTiles;
	/**
	 * Has animatedItemCount entries. An entry stays null if loading its image threw, because
	 * loadItems catches the exception and carries on with the next index.
	 */
	public ITiledTextureRegion[] itemRegions;

	/*******************************************************************************
	 * Effects : Field define declare name
	 ******************************************************************************/
	public ITextureRegion particleRegion; 
	public ITextureRegion sparkParticleRegion; 
	public ITextureRegion shimmerParticleRegion; 
	public ITextureRegion rotatingSpriteRegion; 
	public ITextureRegion dustParticleRegion; 
	public ITextureRegion debrisParticleRegion;
	public ITextureRegion twinkleParticleRegion; 
	public ITextureRegion flameParticleRegion; 
	/**
	 * This and the banner fields below are single-frame regions filled by loadEffects from the
	 * comboeffect and skill images.
	 */
	public ITextureRegion goBannerTexture;
	public ITextureRegion readyBannerTexture;
	public ITextureRegion bannerTopRegion;
	public ITextureRegion eatItemRegion;
	public ITextureRegion bannerBottomRegion;
	public ITextureRegion bannerLeftRegion;
	public ITextureRegion bannerRightRegion;
	public ITextureRegion skyTexture;
	public ITextureRegion gunDropBanner;
	public ITextureRegion bobbingSpriteRegion;
	public ITextureRegion effectCircle2Region;

	/*******************************************************************************
	 * Shop : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] itemIcons;
	/**
	 * Backed by shopPlayerAtlas, so after a reload this same region shows the newly drawn player
	 * icon.
	 */
	public ITextureRegion slotMarker;
	public ITextureRegion dialogPanel;
	public ITextureRegion shopPanelRegion;
	/**
	 * Backed by shopBgAtlas, so reloadShopBackground changes what it shows without replacing the
	 * object.
	 */
	public ITextureRegion slotBox;
	public ITextureRegion hintIcon;
	public ITextureRegion panelBackground;
	public ITextureRegion leftBadgeRegion;
	public ITextureRegion slotIcon;
	public ITextureRegion closeButtonRegion;
	public ITextureRegion confirmButton;
	public ITextureRegion shopPanel;
	public ITiledTextureRegion addButtonRegion;
	public ITextureRegion rightBackdrop;
	public ITextureRegion messageBar;
	public ITextureRegion playGameRegion;
	public ITiledTextureRegion arrow;
	public ITiledTextureRegion confirmTexture;
	public ITiledTextureRegion closeTexture;
	public ITiledTextureRegion selectionFrame;

	public ITiledTextureRegion shopButton, buyLargeRegion,
			buyMediumRegion, buySmallRegion;

	/*******************************************************************************
	 * Skill Icon : Field define declare Skill Icon
	 ******************************************************************************/
	public ITiledTextureRegion[] gunTextures;

	/*******************************************************************************
	 * Menu : Field define declare name
	 ******************************************************************************/
	public ITextureRegion pigBg, logoRegion;
	public ITiledTextureRegion pigLogoTex;
	public ITextureRegion musicFillTexture, effectFillTexture,
			levelPickerTexture, resultPanel, topBadgeRegion;
	public ITextureRegion panelBg, bottomPanelBg,
			toggleBg;
	public ITiledTextureRegion creditsBtn, helpBtn,
			websiteBtn, backButton, rateBtn,
			skipButtonRegion;
	public ITextureRegion buyButton;
	public ITiledTextureRegion recordsBtn, startButtonTexture,
			playBtn, scoreBtn, settingsBtn,
			closeButton;
	public ITiledTextureRegion vibrationBtn, effectsBtn,
			musicBtn;
	public ITextureRegion bgAboutRegion;
	public ITextureRegion backgroundTexture;
	public ITiledTextureRegion menuCloseTexture, pauseCloseTexture, arrowTexture;
	public ITextureRegion panelTexture;
	/**
	 * Backed by helpAtlas, so it shows whichever help page reloadHelpImage last drew.
	 */
	public ITextureRegion levelPanelTexture;
	public ITextureRegion trackTexture;
	public ITextureRegion sliderTexture;
	public ITextureRegion pausePanelTexture;
	public ITextureRegion timerCapTexture;
	public ITextureRegion timerFrameTexture;
	public ITextureRegion timerBarTexture;

	/*******************************************************************************
	 * Info Region : Field define declare name
	 ******************************************************************************/
	public ITextureRegion progressFrameTexture;
	/**
	 * progressMarkerTexture and playerIconRegion2 are loaded from the same file by loadInfoPanel.
	 */
	public ITextureRegion progressMarkerTexture, playerIconRegion2, coinTexture,
			scoreBackgroundTexture;
	public ITiledTextureRegion progressAnimationTexture;
	public ITiledTextureRegion gaugeFrameTexture;
	public ITiledTextureRegion gaugeFillTexture;
	public ITiledTextureRegion gaugeKnobTexture;
	
	/*******************************************************************************
	 * Object : Field define declare name
	 ******************************************************************************/
	public ITextureRegion menuPanelTexture;
	public ITextureRegion gameOverPanelTexture;
	public ITiledTextureRegion retryButtonTexture;
	public ITiledTextureRegion backMenuTexture;
	public ITiledTextureRegion pauseButtonTexture;

	/*******************************************************************************
	 * Bullet : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] backgroundLayers;
	/**
	 * Sized to storyPageCount by loadPlayGame; index 0 holds story/1.png.
	 */
	public ITextureRegion[] pageRegions;
	/**
	 * Bullet regions are set by loadBullets; tempGunRegion reads gunRegionB's texture, so
	 * gunRegionB must be loaded first.
	 */
	public ITextureRegion defaultGunRegion;
	public ITextureRegion gunRegionB;
	public ITextureRegion gun2Region;
	public ITextureRegion blackholeGunRegion;
	public ITiledTextureRegion vacuumGunRegion;
	public ITiledTextureRegion thunderRegion;
	public ITiledTextureRegion gun10Region;
	public ITiledTextureRegion gun7Region;	
	
	/*******************************************************************************
	 * Weapon Icons : Field define declare name
	 ******************************************************************************/
	public ITextureRegion effectRegionD;
	public ITextureRegion effectRegionF;
	public ITextureRegion effectRegionA;
	public ITextureRegion effectRegionB;
	public ITextureRegion effectRegionC;
	public ITextureRegion effectRegionE;
	
	// The existing regions keep pointing at the same atlas area, so only the
	// atlas sources are replaced here.
	public void reloadPlayerSprites(int id) {
		// Run
		playerRunAtlas.clearTextureAtlasSources();
		// The id prefixes the file name, so id 2 reads gfx/playgame/player/2man_run.png. The
		// returned region is dropped, and playerTexture keeps the 4 by 4 tiling it got in
		// loadPlayGame, so a skin file must keep the 520x780 layout.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						this.playerRunAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "man_run.png", // 520x780
						0, 0, 4, 4); // 4 col x 4 row

		// AK
		akPlayerAtlas.clearTextureAtlasSources();
		// The AK sheet is 640x999 in 4 columns by 5 rows, which gives frames 160 pixels wide.
		// bodyAkRegion keeps its grid, so the new image must match it.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.akPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_ak.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 80
		player80Atlas.clearTextureAtlasSources();
		// Same size and 4 by 5 grid as the AK sheet; bodyM80Region keeps its geometry from
		// loadPlayGame.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player80Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_80.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 79
		player79Atlas.clearTextureAtlasSources();
		// Same size and 4 by 5 grid as the AK sheet, feeding bodyAk79Region.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player79Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_79.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 90
		player90Atlas.clearTextureAtlasSources();
		// A 640x800 sheet in 4 by 4 tiles gives 160x200 frames for bodyM90Region.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player90Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_90.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Lazer Player
		lazerPlayerAtlas.clearTextureAtlasSources();
		// Same 640x800 size and 4 by 4 grid, feeding bodyLazzerRegion.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.lazerPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "gamePlayerLazzer.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Thunder Player
		thunderPlayerAtlas.clearTextureAtlasSources();
		// Same 640x800 size and 4 by 4 grid, feeding bodyThunderRegion.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.thunderPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "gamePlayerThunder.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Combo
		comboAtlas.clearTextureAtlasSources();
		// A 651x112 sheet in 3 columns and 1 row gives three frames 217 pixels wide for
		// bodyComboRegion.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.comboAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_combo.png", // 651x112
						0, 0, 3, 1); // 3 col x 1 row
	}
	
	/**
	 * Call this only after loadMenu has created helpAtlas. Each "gfx/menu/help<index>.png" is
	 * drawn at 0,0 into the 720x480 atlas, so it must fit within that size. levelPanelTexture keeps
	 * the bounds it got from help0.png.
	 */
	public void reloadHelpImage(int index) {
		// Clearing first removes the previous page's source, so the atlas holds only the new image
		// instead of building up one source per call.
		helpAtlas.clearTextureAtlasSources();
		// Index 2 reads gfx/menu/help2.png. The region this creates is discarded, because the
		// screen keeps drawing through levelPanelTexture.
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(helpAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/menu/help" + index + ".png", 0, 0);
	}

	/**
	 * Loads play-scene state. It rebuilds itemSlots and backgrounds from GamePrefs, loads story
	 * pages and popups, and creates the eight player atlases that reloadPlayerSprites later
	 * redraws. Each call creates new atlas objects and replaces the earlier ones in the fields.
	 */
	public void loadPlayGame(NoOpUpdatable updatable) {
		/*************************************************************
		 * Slot
		 *************************************************************/
		itemSlots.clear();
		// Only slots that GamePrefs reports as enabled get an ItemSlot, so the list can be shorter
		// than itemSlotCount. With 4 slots and only 0 and 2 enabled, it holds two entries built
		// with indices 0 and 2.
		for (int i = 0; i < GameConstants.itemSlotCount; i++) {
			if (GamePrefs.isSlotEnabled(i)) {
				// The slot number i is passed in, because list position and slot number differ
				// once a slot is skipped.
				ItemSlot it = new ItemSlot(0, 0, 0, 0, i, null);
				itemSlots.add(it);
			}
		}

		/*************************************************************
		 * Background Speed
		 *************************************************************/
		backgroundLayers = new ITextureRegion[GameConstants.itemSlotCount];
		// The array has itemSlotCount entries, but only index 0 is filled here and the others stay
		// null.
		backgroundLayers[0] = TextureLoader
				.loadRegion("gfx/playgame/bg_speed/backgroud_speed.png");

		// The backgrounds owned so far; BackgroundUnlockDialog adds one when it is bought.
		backgrounds.clear();
		// An index is added when GamePrefs.isBackgroundLocked(i) returns true. Each entry is a new
		// BackgroundLayers from getBackgroundLayers, and clearing first keeps repeated calls from
		// adding the same background twice.
		for (int i = 0; i < GameConstants.backgroundCount; i++) {
			if (GamePrefs.isBackgroundLocked(i)) {
				backgrounds.add(getBackgroundLayers(i));
			}
		}

		/*************************************************************
		 * Story
		 *************************************************************/
		pageRegions = new ITextureRegion[GameConstants.storyPageCount];
		// Story file names start at 1 while array indices start at 0. For example, 3 pages load
		// story/1.png to story/3.png into indices 0 to 2.
		for (int i = 1; i <= GameConstants.storyPageCount; i++) {
			pageRegions[i - 1] = TextureLoader
					.loadRegion("gfx/playgame/story/" + i + ".png");
		}

		/*************************************************************
		 * Popup
		 *************************************************************/
		gameOverPanelTexture = TextureLoader
				.loadRegion("gfx/playgame/board_gameover.png");
		menuPanelTexture = TextureLoader
				.loadRegion("gfx/playgame/board_pause_game.png");

		/*************************************************************
		 * PLAYER : burned animate - 3 col x 2 row
		 *************************************************************/
		manBurnedSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/player/man_burned.png", 3, 2);

		/*************************************************************
		 * Enemy destroyed
		 *************************************************************/
		explosionRegion = TextureLoader.loadTiledRegion(
				"gfx/playgame/enemy_destoy.png", 3, 2);

		/*************************************************************
		 * 
		 * Run
		 * 
		 *************************************************************/
		playerRunAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(),
				520, 780,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The 520x780 atlas matches the run sheet exactly. The region is created before load(), so
		// the source is in the atlas when it is loaded.
		playerTexture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						this.playerRunAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0man_run.png", // 520x780
						0, 0, 4, 4); // 4 col x 4 row
		// load() hands the atlas to the engine's texture manager. reloadPlayerSprites later reuses
		// this same atlas object rather than making a new one.
		playerRunAtlas.load();

		/*************************************************************
		 * 
		 * AK
		 * 
		 *************************************************************/
		akPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 999,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The 0 prefix picks the skin loaded at start. reloadPlayerSprites swaps in another prefix
		// within the same 640x999 atlas.
		bodyAkRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.akPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_ak.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row
		akPlayerAtlas.load();
		/*************************************************************
		 * 
		 * Player 80
		 * 
		 *************************************************************/
		player80Atlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 999,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Uses the same 640x999 size and 4 by 5 grid as the AK atlas.
		bodyM80Region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player80Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_80.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row
		player80Atlas.load();
		/*************************************************************
		 * 
		 * Player 79
		 * 
		 *************************************************************/
		player79Atlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 999,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Uses the same 640x999 size and 4 by 5 grid as the AK atlas.
		bodyAk79Region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player79Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_79.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row
		player79Atlas.load();
		/*************************************************************
		 * 
		 * Player 90
		 * 
		 *************************************************************/
		player90Atlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 800,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The player 90, lazer and thunder sheets use a shorter 640x800 atlas with a 4 by 4 grid.
		bodyM90Region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player90Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_90.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row
		player90Atlas.load();
		/*************************************************************
		 * 
		 * Lazer Player
		 * 
		 *************************************************************/
		lazerPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 800,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bodyLazzerRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.lazerPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0gamePlayerLazzer.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row
		lazerPlayerAtlas.load();
		/*************************************************************
		 * 
		 * ThunderPlayer
		 * 
		 *************************************************************/
		thunderPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 800,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bodyThunderRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.thunderPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0gamePlayerThunder.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row
		thunderPlayerAtlas.load();
		/*************************************************************
		 * 
		 * Combo : 1 row 3 col
		 * 
		 *************************************************************/
		comboAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 651, 112,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The combo atlas is sized to its 651x112 sheet, split into three frames in one row.
		bodyComboRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.comboAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_combo.png", // 651x112
						0, 0, 3, 1); // 3 col x 1 row
		comboAtlas.load();
	}

	/**
	 * Loads the projectile regions. Plain bullets are single frames, and the others are tiled with
	 * the column and row counts given.
	 */
	public void loadBullets(NoOpUpdatable updatable) {
		defaultGunRegion = TextureLoader
				.loadRegion("gfx/bullet/bulletshotgun.png");
		// Must stay ahead of tempGunRegion below, which reads this region's texture.
		gunRegionB = TextureLoader
				.loadRegion("gfx/bullet/bulletshotgunboom.png");
		gun2Region = TextureLoader
				.loadRegion("gfx/bullet/bullet_blockhouse.png");
		// The 17x12 rectangle is measured from the origin of gunRegionB's whole texture, not from
		// the position of gunRegionB inside that texture.
		tempGunRegion = new TextureRegion(gunRegionB.getTexture(), 0, 0, 17, 12);
		// 2 columns by 4 rows, eight frames in all.
		gun7Region = TextureLoader.loadTiledRegion(
				"gfx/bullet/bulletfull.png", 2, 4);
		// Four frames in a single row.
		gun10Region = TextureLoader.loadTiledRegion(
				"gfx/bullet/dives_protected.png", 4, 1);
		blackholeGunRegion = TextureLoader
				.loadRegion("gfx/bullet/bullet_backhole.png");
		// One column by three rows, three frames stacked vertically.
		thunderRegion = TextureLoader.loadTiledRegion(
				"gfx/bullet/bullet_thunder.png", 1, 3);
		// 2 by 2 grid, four frames.
		vacuumGunRegion = TextureLoader.loadTiledRegion(
				"gfx/bullet/bullet_vacuum_item.png", 2, 2);
	}

	/**
	 * Loads every enemy sheet from gfx/enemy. The last two numbers are columns then rows, so
	 * enemy_destroy at 3 by 6 gives 18 frames.
	 */
	public void loadEnemies(NoOpUpdatable updatable) {
		/**************************************************************************
		 * ENEMY OBJECT
		 **************************************************************************/
		downHaftEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_4.png", 3, 2);
		staticEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_1.png", 2, 2);
		upDownEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_2.png", 2, 2);
		runEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_3.png", 2, 2);
		batmanEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_5.png", 1, 2);
		fishEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_6.png", 2, 1);
		birdEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_7.png", 2, 1);
		beeEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_8.png", 2, 1);
		cactusEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_9.png", 2, 1);
		destroyEnemyRegion = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_destroy.png", 3, 6);
	}
	
	/**
	 * Call this only after loadShopAssets has created shopPlayerAtlas. The image replaces the
	 * source behind slotMarker and must fit the 126x132 atlas.
	 */
	public void reloadShopPlayerIconAlt(int id) {
		// Does the same as reloadShopPlayerIcon: clears shopPlayerAtlas and draws player<id>.png
		// at its origin.
		shopPlayerAtlas.clearTextureAtlasSources();
		// The new region is not stored. slotMarker already covers this atlas area and shows
		// whatever source it now holds.
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player" + id + ".png", 0, 0);
	}
	
	/**
	 * Fills pickupRegions and itemRegions from numbered files, then the single-image items.
	 * itemCount and animatedItemCount set the two array lengths separately.
	 */
	public void loadItems(NoOpUpdatable updatable) {
		// Static
		pickupRegions = new ITextureRegion[GameConstants.itemCount];
		// With itemCount 5, item0.png to item4.png fill indices 0 to 4. A missing file here is not
		// caught, unlike the animated loop below.
		for (int i = 0; i < GameConstants.itemCount; i++) {
			pickupRegions[i] = TextureLoader
					.loadRegion("gfx/item/static/item" + i + ".png");
		}

		// Tiled
		itemRegions = new ITiledTextureRegion[GameConstants.animatedItemCount];
		for (int i = 0; i < GameConstants.animatedItemCount; i++) {
			// A failure on one animated item only prints a stack trace, leaving that entry null
			// while the loop goes on, so code reading itemRegions must allow null entries.
			try {
				itemRegions[i] = TextureLoader.loadTiledRegion(
						"gfx/item/animate/item" + i + ".png", 3, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		carrotRegion = TextureLoader
				.loadRegion("gfx/item/static/item_dau.png");
		bigCandyRegion = TextureLoader
				.loadRegion("gfx/item/static/candy_big.png");
		giftEndRegion = TextureLoader.loadRegion("gfx/item/gift_end.png");
		// Item break effect, 3 columns by 2 rows, six frames.
		itemEffectTiles = TextureLoader.loadTiledRegion(
				"gfx/item/item_destroy.png", 3, 2);

	}

	/**
	 * Call this only after loadShopAssets has created shopBgAtlas. The image must fit the 250x133
	 * atlas that slotBox covers.
	 */
	public void reloadShopBackground(int id) {
		shopBgAtlas.clearTextureAtlasSources();
		// For example, id 1 reads gfx/shop/iconbg/shop_bg1.png. slotBox keeps the bounds it got
		// from shop_bg0.png, so only the part inside those bounds is shown through it.
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				shopBgAtlas, GameConstants.gameActivity.getAssets(),
				"gfx/shop/iconbg/shop_bg" + id + ".png", 0, 0);
	}

	/**
	 * Call this only after loadShopAssets. For example, id 3 reads
	 * "gfx/shop/iconplayer/player3.png" into the same 126x132 atlas that backs slotMarker.
	 */
	public void reloadShopPlayerIcon(int id) {
		// Clearing first leaves the new icon as the only source in the atlas.
		shopPlayerAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player" + id + ".png", 0, 0);
	}
	
	/**
	 * Loads the particle, combo banner, skill and hand effect images. Every region here is a
	 * single frame from TextureLoader.loadRegion.
	 */
	public void loadEffects(NoOpUpdatable updatable) {
		// Star
		particleRegion = TextureLoader
				.loadRegion("gfx/eff/star_yellow.png");
		sparkParticleRegion = TextureLoader
				.loadRegion("gfx/eff/start_yellow.png");
		shimmerParticleRegion = TextureLoader
				.loadRegion("gfx/eff/start_pring.png");
		rotatingSpriteRegion = TextureLoader
				.loadRegion("gfx/eff/effect_cirle.png");
		dustParticleRegion = TextureLoader
				.loadRegion("gfx/eff/point_yellow.png");
		debrisParticleRegion = TextureLoader
				.loadRegion("gfx/eff/effectDestroy.png");
		twinkleParticleRegion = TextureLoader.loadRegion("gfx/eff/yellow.png");
		flameParticleRegion = TextureLoader
				.loadRegion("gfx/eff/star_red.png");

		// Combo
		goBannerTexture = TextureLoader
				.loadRegion("gfx/eff/comboeffect1.png");
		readyBannerTexture = TextureLoader
				.loadRegion("gfx/eff/comboeffect_complete.png");
		bannerTopRegion = TextureLoader
				.loadRegion("gfx/eff/comboeffect_next_level.png");

		// Candy Effect
		eatItemRegion = TextureLoader
				.loadRegion("gfx/eff/candy_effect.png");
		bannerBottomRegion = TextureLoader
				.loadRegion("gfx/eff/comboeffect_level_end.png");

		// Skill Region
		bannerLeftRegion = TextureLoader.loadRegion("gfx/eff/eff_skill.png");
		bannerRightRegion = TextureLoader
				.loadRegion("gfx/eff/bg_specskill.png");
		skyTexture = TextureLoader.loadRegion("gfx/eff/x2.png");
		gunDropBanner = TextureLoader.loadRegion("gfx/eff/highscore.png");

		bobbingSpriteRegion = TextureLoader
				.loadRegion("gfx/eff/effect_hand.png");
		effectCircle2Region = TextureLoader
				.loadRegion("gfx/eff/effect_cirle_.png");
	}

	/**
	 * Returns a new BackgroundLayers on each call and passes this bank to it. loadPlayGame calls
	 * it once for each background index it adds.
	 */
	public BackgroundLayers getBackgroundLayers(int id) {
		return new BackgroundLayers(this, id);
	}

	/**
	 * Builds an ItemSlot the same way loadPlayGame does, but it does not check GamePrefs and does
	 * not add the slot to itemSlots.
	 */
	public ItemSlot createShopItem(int index){
		return new ItemSlot(0, 0, 0, 0, index, null);
	}
	
	/**
	 * Loads six single-frame gun icons from gfx/icon_gun into the effectRegion fields.
	 */
	public void loadGunIcons(NoOpUpdatable updatable) {
		effectRegionD = TextureLoader
				.loadRegion("gfx/icon_gun/gunLazzer.png");
		effectRegionF = TextureLoader
				.loadRegion("gfx/icon_gun/gunThunder.png");
		effectRegionA = TextureLoader
				.loadRegion("gfx/icon_gun/gunOneShotstrawberries.png");
		effectRegionB = TextureLoader
				.loadRegion("gfx/icon_gun/gunOneShotDoublestrawberries.png");
		effectRegionC = TextureLoader
				.loadRegion("gfx/icon_gun/gunThreeShotstrawberries.png");
		effectRegionE = TextureLoader
				.loadRegion("gfx/icon_gun/gunVacuum.png");
		
	}

	/**
	 * Must run before reloadShopBackground, reloadShopPlayerIcon and reloadShopPlayerIconAlt,
	 * because it creates and loads the two atlases they clear. It also fills itemIcons and the
	 * shop panel and button regions.
	 */
	public void loadShopAssets(NoOpUpdatable updatable) {
		/*************************************************************
		 * Shop / Icons
		 *************************************************************/
		itemIcons = new ITextureRegion[GameConstants.iconCount];
		// itemIcons and gunTextures in loadSkillIcons are both sized by iconCount, so they always
		// have the same length.
		for (int i = 0; i < GameConstants.iconCount; i++) {
			itemIcons[i] = TextureLoader
					.loadRegion("gfx/shop/icon/" + "item" + i
							+ ".png");
		}

		// The 250x133 background atlas uses plain BILINEAR, while the player icon atlas below uses
		// premultiplied alpha.
		shopBgAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 250, 133,
				TextureOptions.BILINEAR);
		// slotBox starts out showing shop_bg0.png drawn at the atlas origin.
		slotBox = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				shopBgAtlas, GameConstants.gameActivity.getAssets(),
				"gfx/shop/iconbg/shop_bg0.png", 0, 0);
		shopBgAtlas.load();

		hintIcon = TextureLoader
				.loadRegion("gfx/shop/iconbg/note_lock.png");

		// Creating and loading this 126x132 atlas here is what makes shopPlayerAtlas non-null for
		// the two player icon reload methods.
		shopPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 126, 132,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		slotMarker = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player0.png", 0, 0);
		shopPlayerAtlas.load();

		/*************************************************************
		 * Shop / Background
		 *************************************************************/
		panelBackground = TextureLoader
				.loadRegion("gfx/shop/bg_shop.png");
		leftBadgeRegion = TextureLoader
				.loadRegion("gfx/shop/lock.png");
		dialogPanel = TextureLoader
				.loadRegion("gfx/shop/board_note.png");
		shopPanelRegion = TextureLoader
				.loadRegion("gfx/shop/board_shop_online.png");
		slotIcon = TextureLoader
				.loadRegion("gfx/shop/frameslotshop.png");
		// The 1 by 2 tiled regions in this method hold two frames stacked in one column.
		addButtonRegion = TextureLoader
				.loadTiledRegion("gfx/shop/frameslotshoplock.png",
						1, 2);
		closeButtonRegion = TextureLoader
				.loadRegion("gfx/shop/deleteshop.png");
		messageBar = TextureLoader
				.loadRegion("gfx/shop/bg_infotext.png");
		rightBackdrop = TextureLoader
				.loadRegion("gfx/shop/iconbg/bg_hide.png");
		playGameRegion = TextureLoader
				.loadRegion("gfx/shop/play_game.png");
		arrow = TextureLoader
				.loadTiledRegion("gfx/shop/button_preview.png", 1, 2);
		confirmTexture = TextureLoader.loadTiledRegion(
				"gfx/shop/shopbuttonok.png", 1, 2);
		closeTexture = TextureLoader.loadTiledRegion(
				"gfx/shop/shopbuttoncancell.png", 1, 2);
		selectionFrame = TextureLoader.loadTiledRegion(
				"gfx/shop/lockbg.png", 1, 2);
	}

	/**
	 * Loads the four face images into the hazard and bonus fields.
	 */
	public void loadFaces(NoOpUpdatable updatable) {
		/*************************************************************
		 * Cry/Happy
		 *************************************************************/
		hazardRegionA = TextureLoader.loadRegion("gfx/playgame/cry.png");
		hazardRegionB = TextureLoader
				.loadRegion("gfx/playgame/cry1.png");
		bonusRegionA = TextureLoader
				.loadRegion("gfx/playgame/happy.png");
		bonusRegionB = TextureLoader
				.loadRegion("gfx/playgame/happy1.png");
	}

	public void loadSkillIcons(NoOpUpdatable updatable) {
		/*************************************************************
		 * Skill Icons
		 *************************************************************/
		gunTextures = new ITiledTextureRegion[GameConstants.iconCount];
		// For example, icon3.png becomes gunTextures[3], split 1 by 2 into two vertical frames.
		for (int i = 0; i < GameConstants.iconCount; i++) {
			gunTextures[i] = TextureLoader.loadTiledRegion("gfx/playgame/iconskill/" + "icon" + i + ".png", 1, 2);
		}
	}
	
	/**
	 * PlayGame Scene - InfoPanel
	 * 
	 * @param updatable
	 */
	public void loadInfoPanel(NoOpUpdatable updatable) {
		progressFrameTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/hp_frame.png");
		progressMarkerTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconplayer.png");
		// The health fill and the energy frame, fill and icon below are each 1 by 2 tiled, two
		// frames stacked.
		progressAnimationTexture = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/hp_fill.png", 1, 2);
		gaugeFrameTexture = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_frame.png", 1, 2);
		gaugeFillTexture = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_fill.png", 1, 2);
		gaugeKnobTexture = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_icon.png", 1, 2);
		// This loads the same file as progressMarkerTexture, but as its own region.
		playerIconRegion2 = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconplayer.png");
		coinTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconmoney.png");
		scoreBackgroundTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/icondistance.png");
		// The three timer regions feed timerCapTexture, timerBarTexture and timerFrameTexture.
		timerCapTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillsocket.png");
		timerBarTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillfill.png");
		timerFrameTexture = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillbg.png");
	}
	
	/**
	 * Creates the 720x480 helpAtlas with help0.png, which reloadHelpImage later replaces.
	 * Everything else is a TextureLoader region for menu screens and buttons.
	 */
	public void loadMenu(NoOpUpdatable updatable) {
		helpAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 720, 480,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Within the shown code, levelPanelTexture is the only region tied to helpAtlas, so
		// reloadHelpImage changes what it shows.
		levelPanelTexture = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(helpAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/menu/help0.png", 0, 0);
		helpAtlas.load();

		pigBg = TextureLoader
				.loadRegion("gfx/menu/bg/bg_menu.png");
		shopPanel = TextureLoader
				.loadRegion("gfx/menu/menu_board_fb.png");
		confirmButton = TextureLoader
				.loadRegion("gfx/menu/button/button_ok.png");
		bgAboutRegion = TextureLoader
				.loadRegion("gfx/menu/bg/bg_about.png");
		backgroundTexture = TextureLoader
				.loadRegion("gfx/menu/bg/bg_overlay.png");
		panelTexture = TextureLoader
				.loadRegion("gfx/menu/about_board.png");
		buyButton = TextureLoader
				.loadRegion("gfx/menu/button/button_save_me.png");
		bottomPanelBg = TextureLoader
				.loadRegion("gfx/menu/button/bar_gruopbutton.png");
		toggleBg = TextureLoader
				.loadRegion("gfx/menu/button/bar_button_setting.png");
		panelBg = TextureLoader
				.loadRegion("gfx/menu/button/bar_button.png");
		// The menu buttons loaded from here on are 1 by 2 tiled regions, two frames stacked
		// vertically.
		helpBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_help.png", 1, 2);
		websiteBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_moregame.png", 1, 2);
		rateBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_rate.png", 1, 2);
		backButton = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_back.png", 1, 2);
		skipButtonRegion = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_skip.png", 1, 2);
		creditsBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_about.png", 1, 2);
		// The game-over retry and back-to-menu buttons are loaded here too, although their fields
		// sit in the Object group.
		retryButtonTexture = TextureLoader.loadTiledRegion(
				"gfx/menu/button/gameover_button_try_agane.png", 1, 2);
		backMenuTexture = TextureLoader.loadTiledRegion(
				"gfx/menu/button/gameover_button_backmenu.png", 1, 2);
		startButtonTexture = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_statrs.png", 1, 2);
		playBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_play.png", 1, 2);
		settingsBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/botton_option.png", 1, 2);
		recordsBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_records.png", 1, 2);
		scoreBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_facebook.png", 1, 2);
		vibrationBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_vibrate.png", 1, 2);
		effectsBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_sound.png", 1, 2);
		musicBtn = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_music.png", 1, 2);
		closeButton = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_back_record.png", 1, 2);
		shopButton = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_buy.png", 1, 2);
		pauseButtonTexture = TextureLoader.loadTiledRegion(
				"gfx/menu/button/pause.png", 1, 2);
		// The pig logo is the only multi-column region in this method: three frames in one row.
		pigLogoTex = TextureLoader
				.loadTiledRegion("gfx/menu/bg/pig_fly.png", 3, 1);
		trackTexture = TextureLoader
				.loadRegion("gfx/menu/taskbar.png");
		sliderTexture = TextureLoader
				.loadRegion("gfx/menu/volum_rocket.png");
		pausePanelTexture = TextureLoader
				.loadRegion("gfx/menu/bg/bg_option.png");
		logoRegion = TextureLoader.loadRegion("gfx/menu/logo.png");
		musicFillTexture = TextureLoader
				.loadRegion("gfx/menu/framefill_music.png");
		effectFillTexture = TextureLoader
				.loadRegion("gfx/menu/framefill_sound.png");
		resultPanel = TextureLoader
				.loadRegion("gfx/menu/board_score.png");
		topBadgeRegion = TextureLoader
				.loadRegion("gfx/menu/bar_score.png");
		levelPickerTexture = TextureLoader
				.loadRegion("gfx/menu/about_board_info.png");
		// The three buy buttons are each 1 by 2 tiled, like the other menu buttons.
		buyLargeRegion = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_299.png", 1, 2);
		buyMediumRegion = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_199.png", 1, 2);
		buySmallRegion = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_099.png", 1, 2);
		// The close button regions for the menu and settings panels, and the arrow, are each two
		// stacked frames.
		menuCloseTexture = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_close.png", 1, 2);
		pauseCloseTexture = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_close_setting.png", 1, 2);
		arrowTexture = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_arrow.png", 1, 2);
	}
}
