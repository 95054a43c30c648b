package com.talvovex.texture;

import com.talvovex.engine.callback.NoOpUpdatable;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;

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
	 * These regions are filled by loadFaces and stay null until then.
	 */
	public ITextureRegion cryFace, cryFace1, happyFace, happyFace1;

	public TextureRegion boomRegion;

	// Player
	public ITiledTextureRegion manBurnedSprite;

	/**
	 * These atlases are created and loaded in loadPlayGame, loadShopAssets and loadMenu. The
	 * reload methods clear and refill them in place and expect them to exist already.
	 */
	BitmapTextureAtlas playerRunAtlas;
	BitmapTextureAtlas akPlayerAtlas;
	BitmapTextureAtlas player80Atlas;
	BitmapTextureAtlas player79Atlas;
	BitmapTextureAtlas player90Atlas;
	BitmapTextureAtlas lazerPlayerAtlas;
	BitmapTextureAtlas thunderPlayerAtlas;
	BitmapTextureAtlas comboAtlas;
	BitmapTextureAtlas helpAtlas;
	BitmapTextureAtlas shopBgAtlas;
	BitmapTextureAtlas shopPlayerAtlas;
	BitmapTextureAtlas miscAtlas;

	/**
	 * These regions are created once over their atlases, so reloading the atlas changes the image
	 * they show without replacing the region objects.
	 */
	public ITiledTextureRegion playerRunSprite;
	public ITiledTextureRegion playerAkSprite;
	public ITiledTextureRegion player80Sprite;
	public ITiledTextureRegion player79Sprite;
	public ITiledTextureRegion player90Sprite;
	public ITiledTextureRegion comboSprite;
	public ITiledTextureRegion lazerPlayerSprite;
	public ITiledTextureRegion thunderPlayerSprite;

	// Item Slot
	public ArrayList<ItemSlot> itemSlots = new ArrayList<ItemSlot>();

	/*******************************************************************************
	 * ENEMY : Field define declare name
	 ******************************************************************************/
	public ITiledTextureRegion enemyDestroyAnim;
	public ITiledTextureRegion enemy4Sprite;
	public ITiledTextureRegion enemy1Sprite;
	public ITiledTextureRegion enemy2Sprite;
	public ITiledTextureRegion enemy3Sprite;
	public ITiledTextureRegion enemy5Sprite;
	public ITiledTextureRegion enemy8Sprite;
	public ITiledTextureRegion enemy6Sprite;
	public ITiledTextureRegion enemy7Sprite;
	public ITiledTextureRegion enemy9Sprite;
	public ITiledTextureRegion enemyDestroySprite;

	/*******************************************************************************
	 * ITEM : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] staticItemRegions;
	public ITextureRegion giftEndRegion;
	public ITextureRegion candyBigRegion;
	public ITextureRegion itemDauRegion;
	public ITiledTextureRegion itemDestroyAnim;
	public ITiledTextureRegion[] animatedItemRegions;

	/*******************************************************************************
	 * Effects : Field define declare name
	 ******************************************************************************/
	public ITextureRegion starYellowRegion; 
	public ITextureRegion startYellowRegion; 
	public ITextureRegion startRingRegion; 
	public ITextureRegion effectCircleRegion; 
	public ITextureRegion pointYellowRegion; 
	public ITextureRegion effectDestroyRegion;
	public ITextureRegion yellowRegion; 
	public ITextureRegion starRedRegion; 
	public ITextureRegion comboEffect1Region;
	public ITextureRegion comboCompleteRegion;
	public ITextureRegion comboNextLevelRegion;
	public ITextureRegion candyEffectRegion;
	public ITextureRegion comboLevelEndRegion;
	public ITextureRegion effSkillRegion;
	public ITextureRegion specSkillBgRegion;
	public ITextureRegion x2Region;
	public ITextureRegion highscoreRegion;
	public ITextureRegion effectHandRegion;
	public ITextureRegion effectCircle2Region;

	/*******************************************************************************
	 * Shop : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] shopItemIcons;
	public ITextureRegion shopPlayerIcon;
	public ITextureRegion boardNoteRegion;
	public ITextureRegion shopOnlineBoard;
	public ITextureRegion shopBgRegion;
	public ITextureRegion noteLockRegion;
	public ITextureRegion shopBgBoard;
	public ITextureRegion shopLockRegion;
	public ITextureRegion frameSlotRegion;
	public ITextureRegion deleteShopRegion;
	public ITextureRegion buttonOkRegion;
	public ITextureRegion menuBoardFbRegion;
	public ITiledTextureRegion frameSlotLockRegion;
	public ITextureRegion bgHideRegion;
	public ITextureRegion infoTextRegion;
	public ITextureRegion playGameRegion;
	public ITiledTextureRegion buttonPreviewRegion;
	public ITiledTextureRegion shopOkRegion;
	public ITiledTextureRegion shopCancelRegion;
	public ITiledTextureRegion lockBgRegion;

	public ITiledTextureRegion buttonBuyRegion, buttonBuy299Region,
			buttonBuy199Region, buttonBuy099Region;

	/*******************************************************************************
	 * Skill Icon : Field define declare Skill Icon
	 ******************************************************************************/
	public ITiledTextureRegion[] skillIcons;

	/*******************************************************************************
	 * Menu : Field define declare name
	 ******************************************************************************/
	public ITextureRegion bgMenuRegion, logoRegion;
	public ITiledTextureRegion pigFlyAnim;
	public ITextureRegion frameFillMusicRegion, frameFillSoundRegion,
			aboutBoardInfoRegion, boardScoreRegion, barScoreRegion;
	public ITextureRegion barButtonRegion, barGroupButtonRegion,
			barButtonSettingRegion;
	public ITiledTextureRegion buttonAboutSprite, buttonHelpSprite,
			buttonMoreGameSprite, buttonBackRegion, buttonRateSprite,
			buttonSkipSprite;
	public ITextureRegion buttonSaveMeRegion;
	public ITiledTextureRegion buttonRecordsSprite, buttonStatsSprite,
			buttonPlaySprite, buttonFacebookSprite, buttonOptionSprite,
			buttonBackRecordSprite;
	public ITiledTextureRegion buttonVibrateSprite, buttonSoundSprite,
			buttonMusicSprite;
	public ITextureRegion bgAboutRegion;
	public ITextureRegion aboutBoardRegion;
	public ITextureRegion helpImageRegion;
	public ITextureRegion taskbarRegion;
	public ITextureRegion volumRocketRegion;
	public ITextureRegion bgOptionRegion;
	public ITextureRegion timeSkillSocketRegion;
	public ITextureRegion timeSkillBgRegion;
	public ITextureRegion timeSkillFillRegion;

	/*******************************************************************************
	 * Info Region : Field define declare name
	 ******************************************************************************/
	public ITextureRegion hpFrameRegion;
	public ITextureRegion playerIconRegion, playerIconRegion2, moneyIconRegion,
			distanceIconRegion;
	public ITiledTextureRegion hpFillSprite;
	public ITiledTextureRegion energyFrameSprite;
	public ITiledTextureRegion energyFillSprite;
	public ITiledTextureRegion energyIconSprite;
	
	/*******************************************************************************
	 * Object : Field define declare name
	 ******************************************************************************/
	public ITextureRegion pauseBoardRegion;
	public ITextureRegion gameOverBoardRegion;
	public ITiledTextureRegion gameoverTryAgainSprite;
	public ITiledTextureRegion gameoverBackMenuSprite;
	public ITiledTextureRegion pauseButtonSprite;

	/*******************************************************************************
	 * Bullet : Field define declare name
	 ******************************************************************************/
	public ITextureRegion[] bgSpeedRegions;
	/**
	 * Filled by loadPlayGame with one region per level, in level order.
	 */
	public ITextureRegion[] storyRegions;
	public ITextureRegion shotgunBullet;
	public ITextureRegion shotgunBoom;
	public ITextureRegion blockhouseBullet;
	public ITextureRegion backholeBullet;
	public ITiledTextureRegion vacuumItem;
	public ITiledTextureRegion thunderBullet;
	public ITiledTextureRegion protectedBullet;
	public ITiledTextureRegion fullBullet;	
	
	/*******************************************************************************
	 * Weapon Icons : Field define declare name
	 ******************************************************************************/
	public ITextureRegion gunLazzerIcon;
	public ITextureRegion gunThunderIcon;
	public ITextureRegion gunOneShotIcon;
	public ITextureRegion gunOneShotDoubleIcon;
	public ITextureRegion gunThreeShotIcon;
	public ITextureRegion gunVacuumIcon;
	
	// The existing regions keep pointing at the same atlas area, so only the
	// atlas sources are replaced here.
	public void reloadPlayerSprites(int id) {
		// Run
		playerRunAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						this.playerRunAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "man_run.png", // 520x780
						0, 0, 4, 4); // 4 col x 4 row

		// AK
		akPlayerAtlas.clearTextureAtlasSources();
		// A 640x999 image split 4 columns by 5 rows gives tiles 160 wide and 199.8 high, so the
		// tile height is not a whole pixel.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.akPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_ak.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 80
		player80Atlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player80Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_80.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 79
		player79Atlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player79Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_79.png", // 640x999
						0, 0, 4, 5); // 4 col x 5 row

		// Player 90
		player90Atlas.clearTextureAtlasSources();
		// A 640x800 image split 4x4 gives 160x200 tiles. The lazer and thunder sheets below use
		// the same layout.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.player90Atlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_90.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Lazer Player
		lazerPlayerAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.lazerPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "gamePlayerLazzer.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Thunder Player
		thunderPlayerAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.thunderPlayerAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "gamePlayerThunder.png", // 640x800
						0, 0, 4, 4); // 4 col x 4 row

		// Combo
		comboAtlas.clearTextureAtlasSources();
		// A 651x112 image split into 3 columns by 1 row gives 217x112 tiles.
		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.comboAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/" + id + "player_combo.png", // 651x112
						0, 0, 3, 1); // 3 col x 1 row
	}
	
	/**
	 * Call this only after loadMenu has created helpAtlas. Each "gfx/menu/help<index>.png" is
	 * drawn at 0,0 into the 720x480 atlas, so it must fit within that size. helpImageRegion keeps
	 * the bounds it got from help0.png.
	 */
	public void reloadHelpImage(int index) {
		helpAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(helpAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/menu/help" + index + ".png", 0, 0);
	}

	/**
	 * This rebuilds the play-scene regions and also creates the per-player atlases that the reload
	 * methods later reuse. It must run before reloadPlayerSprites. Each call creates and loads new
	 * atlases and replaces the fields, so earlier regions are left pointing at the old ones.
	 */
	public void loadPlayGame(NoOpUpdatable updatable) {
		/*************************************************************
		 * Slot
		 *************************************************************/
		itemSlots.clear();
		// Only slots enabled in the prefs get an entry, so a list position is not always the slot
		// number. For example, if only slots 0 and 2 are enabled, the list holds two entries and
		// slot 2 sits at position 1.
		for (int i = 0; i < GameConstants.bonusCount; i++) {
			if (GamePrefs.isSlotEnabled(i)) {
				ItemSlot it = new ItemSlot(this, i);
				itemSlots.add(it);
			}
		}

		/*************************************************************
		 * Background Speed
		 *************************************************************/
		bgSpeedRegions = new ITextureRegion[GameConstants.bonusCount];
		bgSpeedRegions[0] = TextureLoader
				.loadRegion("gfx/playgame/bg_speed/backgroud_speed.png");

		/*************************************************************
		 * Story
		 *************************************************************/
		storyRegions = new ITextureRegion[GameConstants.level];
		// Story file names start at 1 while array indices start at 0. For example, level 3 loads
		// story/1.png to story/3.png into indices 0 to 2.
		for (int i = 1; i <= GameConstants.level; i++) {
			storyRegions[i - 1] = TextureLoader
					.loadRegion("gfx/playgame/story/" + i + ".png");
		}

		/*************************************************************
		 * Popup
		 *************************************************************/
		gameOverBoardRegion = TextureLoader
				.loadRegion("gfx/playgame/board_gameover.png");
		pauseBoardRegion = TextureLoader
				.loadRegion("gfx/playgame/board_pause_game.png");

		/*************************************************************
		 * PLAYER : burned animate - 3 col x 2 row
		 *************************************************************/
		manBurnedSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/player/man_burned.png", 3, 2);

		/*************************************************************
		 * Enemy destroyed
		 *************************************************************/
		enemyDestroySprite = TextureLoader.loadTiledRegion(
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
		playerRunSprite = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						this.playerRunAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0man_run.png", // 520x780
						0, 0, 4, 4); // 4 col x 4 row
		// The atlas has to be loaded after the region is created so the texture is on the GPU when
		// sprites use it.
		playerRunAtlas.load();

		/*************************************************************
		 * 
		 * AK
		 * 
		 *************************************************************/
		akPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 640, 999,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		playerAkSprite = BitmapTextureAtlasTextureRegionFactory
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
		player80Sprite = BitmapTextureAtlasTextureRegionFactory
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
		player79Sprite = BitmapTextureAtlasTextureRegionFactory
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
		player90Sprite = BitmapTextureAtlasTextureRegionFactory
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
		lazerPlayerSprite = BitmapTextureAtlasTextureRegionFactory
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
		thunderPlayerSprite = BitmapTextureAtlasTextureRegionFactory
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
		comboSprite = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.comboAtlas,
						GameConstants.gameActivity.getAssets(),
						"gfx/playgame/player/0player_combo.png", // 651x112
						0, 0, 3, 1); // 3 col x 1 row
		comboAtlas.load();
	}

	public void loadBullets(NoOpUpdatable updatable) {
		shotgunBullet = TextureLoader
				.loadRegion("gfx/bullet/bulletshotgun.png");
		shotgunBoom = TextureLoader
				.loadRegion("gfx/bullet/bulletshotgunboom.png");
		blockhouseBullet = TextureLoader
				.loadRegion("gfx/bullet/bullet_blockhouse.png");
		// The 17x12 rectangle is measured from the origin of shotgunBoom's whole texture, not from
		// the position of shotgunBoom inside that texture.
		boomRegion = new TextureRegion(shotgunBoom.getTexture(), 0, 0, 17, 12);
		// The two numbers passed to loadTiledRegion are columns then rows, matching the "3 col x 2
		// row" note on manBurnedSprite. Here that means 2 columns and 4 rows, giving 8 frames.
		fullBullet = TextureLoader.loadTiledRegion(
				"gfx/bullet/bulletfull.png", 2, 4);
		protectedBullet = TextureLoader.loadTiledRegion(
				"gfx/bullet/dives_protected.png", 4, 1);
		backholeBullet = TextureLoader
				.loadRegion("gfx/bullet/bullet_backhole.png");
		thunderBullet = TextureLoader.loadTiledRegion(
				"gfx/bullet/bullet_thunder.png", 1, 3);
		vacuumItem = TextureLoader.loadTiledRegion(
				"gfx/bullet/bullet_vacuum_item.png", 2, 2);
	}

	public void loadEnemies(NoOpUpdatable updatable) {
		/**************************************************************************
		 * ENEMY OBJECT
		 **************************************************************************/
		enemy4Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_4.png", 3, 2);
		enemy1Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_1.png", 2, 2);
		enemy2Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_2.png", 2, 2);
		enemy3Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_3.png", 2, 2);
		enemy5Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_5.png", 1, 2);
		enemy6Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_6.png", 2, 1);
		enemy7Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_7.png", 2, 1);
		enemy8Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_8.png", 2, 1);
		enemy9Sprite = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_9.png", 2, 1);
		// This sheet has 3 columns by 6 rows, giving 18 frames.
		enemyDestroyAnim = TextureLoader.loadTiledRegion(
				"gfx/enemy/enemy_destroy.png", 3, 6);
	}
	
	/**
	 * Call this only after loadShopAssets has created shopPlayerAtlas. The image replaces the
	 * source behind shopPlayerIcon and must fit the 126x132 atlas.
	 */
	public void reloadShopPlayerIconAlt(int id) {
		shopPlayerAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player" + id + ".png", 0, 0);
	}
	
	public void loadItems(NoOpUpdatable updatable) {
		// Static
		staticItemRegions = new ITextureRegion[GameConstants.itemCount];
		for (int i = 0; i < GameConstants.itemCount; i++) {
			staticItemRegions[i] = TextureLoader
					.loadRegion("gfx/item/static/item" + i + ".png");
		}

		// Tiled
		animatedItemRegions = new ITiledTextureRegion[GameConstants.animatedItemCount];
		for (int i = 0; i < GameConstants.animatedItemCount; i++) {
			// A failure loading one item is caught so the loop continues with the rest. The failed
			// index stays null in the array.
			try {
				// Every animated item sheet is expected to have 3 frames in a single row.
				animatedItemRegions[i] = TextureLoader.loadTiledRegion(
						"gfx/item/animate/item" + i + ".png", 3, 1);
			} catch (Exception e) {
				e.getStackTrace();
			}
		}

		itemDauRegion = TextureLoader
				.loadRegion("gfx/item/static/item_dau.png");
		candyBigRegion = TextureLoader
				.loadRegion("gfx/item/static/candy_big.png");
		giftEndRegion = TextureLoader.loadRegion("gfx/item/gift_end.png");
		itemDestroyAnim = TextureLoader.loadTiledRegion(
				"gfx/item/item_destroy.png", 3, 2);

	}

	/**
	 * Call this only after loadShopAssets has created shopBgAtlas. The image must fit the 250x133
	 * atlas that shopBgRegion covers.
	 */
	public void reloadShopBackground(int id) {
		shopBgAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				shopBgAtlas, GameConstants.gameActivity.getAssets(),
				"gfx/shop/iconbg/shop_bg" + id + ".png", 0, 0);
	}

	/**
	 * Call this only after loadShopAssets. For example, id 3 reads
	 * "gfx/shop/iconplayer/player3.png" into the same 126x132 atlas that backs shopPlayerIcon.
	 */
	public void reloadShopPlayerIcon(int id) {
		shopPlayerAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player" + id + ".png", 0, 0);
	}
	
	public void loadEffects(NoOpUpdatable updatable) {
		// Star
		starYellowRegion = TextureLoader
				.loadRegion("gfx/eff/star_yellow.png");
		startYellowRegion = TextureLoader
				.loadRegion("gfx/eff/start_yellow.png");
		startRingRegion = TextureLoader
				.loadRegion("gfx/eff/start_pring.png");
		effectCircleRegion = TextureLoader
				.loadRegion("gfx/eff/effect_cirle.png");
		pointYellowRegion = TextureLoader
				.loadRegion("gfx/eff/point_yellow.png");
		effectDestroyRegion = TextureLoader
				.loadRegion("gfx/eff/effectDestroy.png");
		yellowRegion = TextureLoader.loadRegion("gfx/eff/yellow.png");
		starRedRegion = TextureLoader
				.loadRegion("gfx/eff/star_red.png");

		// Combo
		comboEffect1Region = TextureLoader
				.loadRegion("gfx/eff/comboeffect1.png");
		comboCompleteRegion = TextureLoader
				.loadRegion("gfx/eff/comboeffect_complete.png");
		comboNextLevelRegion = TextureLoader
				.loadRegion("gfx/eff/comboeffect_next_level.png");

		// Candy Effect
		candyEffectRegion = TextureLoader
				.loadRegion("gfx/eff/candy_effect.png");
		comboLevelEndRegion = TextureLoader
				.loadRegion("gfx/eff/comboeffect_level_end.png");

		// Skill Region
		effSkillRegion = TextureLoader.loadRegion("gfx/eff/eff_skill.png");
		specSkillBgRegion = TextureLoader
				.loadRegion("gfx/eff/bg_specskill.png");
		x2Region = TextureLoader.loadRegion("gfx/eff/x2.png");
		highscoreRegion = TextureLoader.loadRegion("gfx/eff/highscore.png");

		effectHandRegion = TextureLoader
				.loadRegion("gfx/eff/effect_hand.png");
		effectCircle2Region = TextureLoader
				.loadRegion("gfx/eff/effect_cirle_.png");
	}

	public ItemSlot createShopItem(int index){
		return new ItemSlot(this, index);
	}
	
	public void loadGunIcons(NoOpUpdatable updatable) {
		gunLazzerIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunLazzer.png");
		gunThunderIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunThunder.png");
		gunOneShotIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunOneShotstrawberries.png");
		gunOneShotDoubleIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunOneShotDoublestrawberries.png");
		gunThreeShotIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunThreeShotstrawberries.png");
		gunVacuumIcon = TextureLoader
				.loadRegion("gfx/icon_gun/gunVacuum.png");
		
	}

	public void loadShopAssets(NoOpUpdatable updatable) {
		/*************************************************************
		 * Shop / Icons
		 *************************************************************/
		shopItemIcons = new ITextureRegion[GameConstants.frameRate];
		// Shop icon files are numbered from 0 up to the array length minus one.
		for (int i = 0; i < GameConstants.frameRate; i++) {
			shopItemIcons[i] = TextureLoader
					.loadRegion("gfx/shop/icon/" + "item" + i
							+ ".png");
		}

		// This atlas uses BILINEAR without premultiplied alpha, unlike the other atlases here, and
		// it is sized to the 250x133 shop background. The images given to reloadShopBackground
		// share these settings.
		shopBgAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 250, 133,
				TextureOptions.BILINEAR);
		shopBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				shopBgAtlas, GameConstants.gameActivity.getAssets(),
				"gfx/shop/iconbg/shop_bg0.png", 0, 0);
		shopBgAtlas.load();

		noteLockRegion = TextureLoader
				.loadRegion("gfx/shop/iconbg/note_lock.png");

		// The atlas is sized to one 126x132 player icon, which reloadShopPlayerIcon swaps in
		// place.
		shopPlayerAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 126, 132,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		shopPlayerIcon = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(shopPlayerAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/shop/iconplayer/player0.png", 0, 0);
		shopPlayerAtlas.load();

		/*************************************************************
		 * Shop / Background
		 *************************************************************/
		shopBgBoard = TextureLoader
				.loadRegion("gfx/shop/bg_shop.png");
		shopLockRegion = TextureLoader
				.loadRegion("gfx/shop/lock.png");
		boardNoteRegion = TextureLoader
				.loadRegion("gfx/shop/board_note.png");
		shopOnlineBoard = TextureLoader
				.loadRegion("gfx/shop/board_shop_online.png");
		frameSlotRegion = TextureLoader
				.loadRegion("gfx/shop/frameslotshop.png");
		frameSlotLockRegion = TextureLoader
				.loadTiledRegion("gfx/shop/frameslotshoplock.png",
						1, 2);
		deleteShopRegion = TextureLoader
				.loadRegion("gfx/shop/deleteshop.png");
		infoTextRegion = TextureLoader
				.loadRegion("gfx/shop/bg_infotext.png");
		bgHideRegion = TextureLoader
				.loadRegion("gfx/shop/iconbg/bg_hide.png");
		playGameRegion = TextureLoader
				.loadRegion("gfx/shop/play_game.png");
		buttonPreviewRegion = TextureLoader
				.loadTiledRegion("gfx/shop/button_preview.png", 1, 2);
		shopOkRegion = TextureLoader.loadTiledRegion(
				"gfx/shop/shopbuttonok.png", 1, 2);
		shopCancelRegion = TextureLoader.loadTiledRegion(
				"gfx/shop/shopbuttoncancell.png", 1, 2);
		lockBgRegion = TextureLoader.loadTiledRegion(
				"gfx/shop/lockbg.png", 1, 2);
	}

	public void loadFaces(NoOpUpdatable updatable) {
		/*************************************************************
		 * Cry/Happy
		 *************************************************************/
		cryFace = TextureLoader.loadRegion("gfx/playgame/cry.png");
		cryFace1 = TextureLoader
				.loadRegion("gfx/playgame/cry1.png");
		happyFace = TextureLoader
				.loadRegion("gfx/playgame/happy.png");
		happyFace1 = TextureLoader
				.loadRegion("gfx/playgame/happy1.png");
	}

	public void loadSkillIcons(NoOpUpdatable updatable) {
		/*************************************************************
		 * Skill Icons
		 *************************************************************/
		skillIcons = new ITiledTextureRegion[GameConstants.frameRate];
		// Each skill icon sheet holds 2 frames in one column, and the files are numbered from 0.
		for (int i = 0; i < GameConstants.frameRate; i++) {
			skillIcons[i] = TextureLoader.loadTiledRegion("gfx/playgame/iconskill/" + "icon" + i + ".png", 1, 2);
		}
	}
	
	/**
	 * PlayGame Scene - InfoPanel
	 * 
	 * @param updatable
	 */
	public void loadInfoPanel(NoOpUpdatable updatable) {
		hpFrameRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/hp_frame.png");
		playerIconRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconplayer.png");
		hpFillSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/hp_fill.png", 1, 2);
		energyFrameSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_frame.png", 1, 2);
		energyFillSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_fill.png", 1, 2);
		energyIconSprite = TextureLoader.loadTiledRegion(
				"gfx/playgame/infoplayer/energy_icon.png", 1, 2);
		// This loads the same file as playerIconRegion, but as its own region.
		playerIconRegion2 = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconplayer.png");
		moneyIconRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/iconmoney.png");
		distanceIconRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/icondistance.png");
		timeSkillSocketRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillsocket.png");
		timeSkillFillRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillfill.png");
		timeSkillBgRegion = TextureLoader
				.loadRegion("gfx/playgame/infoplayer/timeskillbg.png");
	}
	
	public void loadMenu(NoOpUpdatable updatable) {
		// The atlas is sized to one 720x480 help page. Later pages are swapped in through
		// reloadHelpImage.
		helpAtlas = new BitmapTextureAtlas(
				GameConstants.gameActivity.getTextureManager(), 720, 480,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		helpImageRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(helpAtlas,
							GameConstants.gameActivity.getAssets(),
							"gfx/menu/help0.png", 0, 0);
		helpAtlas.load();

		bgMenuRegion = TextureLoader
				.loadRegion("gfx/menu/bg/bg_menu.png");
		menuBoardFbRegion = TextureLoader
				.loadRegion("gfx/menu/menu_board_fb.png");
		buttonOkRegion = TextureLoader
				.loadRegion("gfx/menu/button/button_ok.png");
		bgAboutRegion = TextureLoader
				.loadRegion("gfx/menu/bg/bg_about.png");
		aboutBoardRegion = TextureLoader
				.loadRegion("gfx/menu/about_board.png");
		buttonSaveMeRegion = TextureLoader
				.loadRegion("gfx/menu/button/button_save_me.png");
		barGroupButtonRegion = TextureLoader
				.loadRegion("gfx/menu/button/bar_gruopbutton.png");
		barButtonSettingRegion = TextureLoader
				.loadRegion("gfx/menu/button/bar_button_setting.png");
		barButtonRegion = TextureLoader
				.loadRegion("gfx/menu/button/bar_button.png");
		// Menu buttons are loaded as 1 column by 2 rows, giving two frames stacked vertically in
		// each file.
		buttonHelpSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_help.png", 1, 2);
		buttonMoreGameSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_moregame.png", 1, 2);
		buttonRateSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_rate.png", 1, 2);
		buttonBackRegion = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_back.png", 1, 2);
		buttonSkipSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_skip.png", 1, 2);
		buttonAboutSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_about.png", 1, 2);
		gameoverTryAgainSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/gameover_button_try_agane.png", 1, 2);
		gameoverBackMenuSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/gameover_button_backmenu.png", 1, 2);
		buttonStatsSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_statrs.png", 1, 2);
		buttonPlaySprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_play.png", 1, 2);
		buttonOptionSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/botton_option.png", 1, 2);
		buttonRecordsSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_records.png", 1, 2);
		buttonFacebookSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_facebook.png", 1, 2);
		buttonVibrateSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_vibrate.png", 1, 2);
		buttonSoundSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_sound.png", 1, 2);
		buttonMusicSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_music.png", 1, 2);
		buttonBackRecordSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_back_record.png", 1, 2);
		buttonBuyRegion = TextureLoader.loadTiledRegion(
				"gfx/menu/button/button_buy.png", 1, 2);
		pauseButtonSprite = TextureLoader.loadTiledRegion(
				"gfx/menu/button/pause.png", 1, 2);
		// The flying pig animation has 3 frames in one row.
		pigFlyAnim = TextureLoader
				.loadTiledRegion("gfx/menu/bg/pig_fly.png", 3, 1);
		taskbarRegion = TextureLoader
				.loadRegion("gfx/menu/taskbar.png");
		volumRocketRegion = TextureLoader
				.loadRegion("gfx/menu/volum_rocket.png");
		bgOptionRegion = TextureLoader
				.loadRegion("gfx/menu/bg/bg_option.png");
		logoRegion = TextureLoader.loadRegion("gfx/menu/logo.png");
		frameFillMusicRegion = TextureLoader
				.loadRegion("gfx/menu/framefill_music.png");
		frameFillSoundRegion = TextureLoader
				.loadRegion("gfx/menu/framefill_sound.png");
		boardScoreRegion = TextureLoader
				.loadRegion("gfx/menu/board_score.png");
		barScoreRegion = TextureLoader
				.loadRegion("gfx/menu/bar_score.png");
		aboutBoardInfoRegion = TextureLoader
				.loadRegion("gfx/menu/about_board_info.png");
		buttonBuy299Region = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_299.png", 1, 2);
		buttonBuy199Region = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_199.png", 1, 2);
		buttonBuy099Region = TextureLoader
				.loadTiledRegion("gfx/menu/button/button_buy_099.png", 1, 2);
	}
}
