/*
 * Runs one play session of a side-scrolling game. The constructor builds the layers, HUD, pools
 * and player, loads the first TMX map from a randomized wave queue, and turns that map's objects
 * into spawn events sorted by x. Each frame, onManagedUpdate refreshes the score and streams
 * entities. The head of each x-ordered pending queue is taken from a pool and attached to the
 * front or back scrolling layer once it enters a look-ahead window. The head of each active list
 * is recycled once it falls behind the view. State is shared through static GameConstants and
 * GamePrefs fields such as cameraX, points, spawnCap, inputState and gameState, so call order
 * matters: loadMap before loadLevelObjects, pools before advanceScroll, and the player before the
 * enemy pools that receive it.
 */
package com.talvovex.menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseSineInOut;

import com.talvovex.bomb.BombSprite;
import com.talvovex.bomb.CheckPointSprite;
import com.talvovex.bomb.ItemPickup;
import com.talvovex.bomb.PickupItem;
import com.talvovex.bomb.PlayerShip;
import com.talvovex.bomb.TimerBar;
import com.talvovex.game.pool.EnemyPool;
import com.talvovex.game.pool.ItemPool;
import com.talvovex.game.pool.PickupPool;
import com.talvovex.game.pool.WeaponPool;
import com.talvovex.game.AudioManager;
import com.talvovex.game.BonusType;
import com.talvovex.game.CheckPointType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GameLogger;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.ItemType;
import com.talvovex.game.ObjectType;
import com.talvovex.game.PickupType;
import com.talvovex.game.MovePattern;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.ParallaxSkyBackground;
import com.talvovex.ui.ScrollingEntity;

public class GameScene extends BaseScene {

	/**
	 * Full-screen rectangle on overlayLayer that toggleFlash tints with a random colour and fades
	 * in, and hideFlash fades out.
	 */
	Rectangle flashRect;
	
	private Entity overlayLayer, spriteLayer, effectLayer, hudLayer;
	/**
	 * frontScroller holds map items, bonuses, enemies and checkpoints, and backScroller holds the
	 * far carrots. The absolute value of each layer's X is its scroll distance. onManagedUpdate
	 * sums the two into GameConstants.cameraX.
	 */
	private ScrollingEntity frontScroller, backScroller;
	Sprite goBanner, readyBanner;
	private Sprite progressFrame, progressMarker, scoreBackground;
	Sprite effectSprite;
	private AnimatedSprite progressAnimation;
	AnimatedSprite gaugeFrame, gaugeFill, gaugeKnob;
	PlayerShip player;
	private ButtonSprite pauseButton;
	Text messageText, alertText;
	private Text scoreText, bestScoreText;
	private ITiledTextureRegion gunTexture;	
	public ParallaxSkyBackground background;
	AutoParallaxBackground parallaxBackground;
	
	/**
	 * One pool per pickup type. obtainItem and obtainAnimatedItem choose among them with a switch
	 * on PickupType.
	 */
	private PickupPool item0Pool, item1Pool, item2Pool, item3Pool, item4Pool,
			item5Pool, item6Pool, item7Pool;
	private ItemPool bonus0Pool, bonus1Pool, bonus2Pool, bonus3Pool,
			bonus4Pool, bonus5Pool;
	
	private EnemyPool enemyDynamicPool;
	private EnemyPool enemyStaticPool;
	private EnemyPool enemyRunPool;
	private EnemyPool enemyDownHalfPool;
	private EnemyPool enemyUpDownPool;
	private EnemyPool enemyUpHalfPool;
	private EnemyPool enemyBatmanPool;
	private EnemyPool enemyFishPool;
	private EnemyPool enemyBirdPool;
	private EnemyPool enemyBeePool;
	private EnemyPool enemyCactusPool;
	private EnemyPool enemyDestroyPool;

	/**
	 * Scratch lists used while one map is parsed. loadLevelObjects and loadCarrotObjects reassign
	 * them from the map and clear them again afterwards.
	 */
	private ArrayList<TMXObjectGroup> objectGroups = new ArrayList<TMXObjectGroup>();
	private ArrayList<TMXObject> objects = new ArrayList<TMXObject>();
	
	private TMXTiledMap tiledMap;
	
	/**
	 * Full widths of the progress and gauge fills, captured before the sprites are resized, so
	 * updateProgress and updateGauge can treat them as the 100% reference.
	 */
	private float progressWidth, gaugeWidth;

	/**
	 * Each timer is registered in initTimers with timerInterval seconds. checkCombo resets
	 * comboTimer so that its countdown restarts.
	 */
	public TimerHandler scoreTimer, effectTimer, comboTimer;

	private Sprite promptBackground;
	private WeaponPool gunDefaultPool, gun1Pool, gun2Pool, gun3Pool, gun4Pool,
			gun5Pool, gun6Pool, gun7Pool, gun8Pool, gun9Pool, gun10Pool, gunBlackholePool, gunVacuumPool,
			gunTempPool;
	private Sprite bonusBackground;
	private Text bonusText;
	Text notifyText;
	private Text promptText, tapToContinueText;
	public PickupPool carrot1Pool, carrot1FarPool, carrot2Pool,
			carrot2FarPool, comboEndPool;
	Rectangle fadeRect;

	/**
	 * Events parsed from the current map, sorted by x. advanceScroll and refreshBackEvents move
	 * the ones still ahead of the scroll into the pending queues, then clear these lists, so each
	 * event is queued at most once.
	 */
	private ArrayList<WeightedItem> enemyEvents = new ArrayList<WeightedItem>();
	private ArrayList<TimedItem> itemEvents = new ArrayList<TimedItem>();
	private ArrayList<PositionedItem> animateEvents = new ArrayList<PositionedItem>();

	private ArrayList<TimedItem> carrotEvents = new ArrayList<TimedItem>();
	private ArrayList<PointItem> checkPointEvents = new ArrayList<PointItem>();

	/**
	 * Pending queues are consumed only from the head. Because they are filled in x order, the
	 * first event outside the spawn window also holds back every event after it.
	 */
	private LinkedList<WeightedItem> pendingEnemies = new LinkedList<WeightedItem>();
	private LinkedList<TimedItem> pendingItems = new LinkedList<TimedItem>();
	private LinkedList<PositionedItem> pendingAnimates = new LinkedList<PositionedItem>();

	private LinkedList<TimedItem> pendingCarrots = new LinkedList<TimedItem>();

	private LinkedList<PointItem> pendingCheckPoints = new LinkedList<PointItem>();

	/**
	 * Active lists are shared by reference with PlayerShip, and activeEnemies is also shared with
	 * every WeaponPool. The retire loops assume each list stays in ascending x order, because they
	 * stop at the first head still in view.
	 */
	private LinkedList<BombSprite> activeEnemies = new LinkedList<BombSprite>();
	private LinkedList<PickupItem> activeItems = new LinkedList<PickupItem>();
	private LinkedList<ItemPickup> activeAnimates = new LinkedList<ItemPickup>();
	private LinkedList<PickupItem> activeCarrots = new LinkedList<PickupItem>();
	private LinkedList<CheckPointSprite> activeCheckPoints = new LinkedList<CheckPointSprite>();
	
	private TimerBar popupLayer = null;

	/**
	 * Running pixel width of all maps loaded so far, added to every object's x. Objects from a
	 * later map therefore sit after the earlier ones. For example, a map of 200 columns of
	 * 32-pixel tiles advances the offset by 6400.
	 */
	private float mapOffsetX = 0;
	private float timerInterval = 2;
	
	float speedFactor = 1.1f;
	
	/**
	 * Stored best score, read at the end of the constructor. updateScoreDisplay and
	 * onManagedUpdate compare the live score against it.
	 */
	private long bestScore = 0;
	
	public int collectHits = 0;
	public int comboBonus = 0;
	public boolean scoreActive = false;
	public boolean gameOver = false;
	public boolean frozen = false;
	
	private boolean newBestReached = false;

	/**
	 * Comparators used with Collections.sort to put each event list in x order before it is
	 * queued.
	 */
	Comparator<WeightedItem> enemyOrder = new AscendingComparator(this);
	Comparator<TimedItem> itemOrder = new TimedItemComparator(this);
	Comparator<PositionedItem> animateOrder = new PositionedItemComparator(this);
	Comparator<PointItem> checkPointOrder = new PointItemComparator(this);

	/**
	 * gaugeFull is set by updateGauge once the fill reaches the top. waitingForTap lets
	 * onSceneTouchEvent dismiss a visible prompt, and dismissPrompt clears it.
	 */
	boolean gaugeFull = false;
	int pendingCount = 0;
	int shownCount = 0;
	boolean waitingForTap = false;

	private boolean gunDropShown = false;

	/**
	 * Saved coin total at construction, narrowed through int. updateScore displays it plus earned
	 * coins, and addScore replaces it with the new saved total.
	 */
	long baseScore = (int) GamePrefs.getCoinSave();

	/**
	 * Created lazily by animateSideSprites and reused on every later call.
	 */
	Sprite leftSideSprite = null, rightSideSprite = null;
	
	/**
	 * Five pools of ten map ids each. generateWaveQueue draws one id from each pool in order, and
	 * generateCarrotQueue draws all five ids from the fifth pool.
	 */
	private String[] stagePool1 = {"0", "1", "2", "3", "4",
			"25", "26", "27", "28", "29"};
	private String[] stagePool2 = {"5", "6", "7", "8", "9",
			"30", "31", "32", "33", "34"};
	private String[] stagePool3 = {"10", "11", "12", "13", "14",
			"35", "36", "37", "38", "39"};
	private String[] stagePool4 = {"15", "16", "17", "18", "19",
			"40", "41", "42", "43", "44"};
	private String[] stagePool5 = {"20", "21", "22", "23", "24",
			"45", "46", "47", "48", "49"};
	
	/**
	 * Ids of the maps still to load. nextWaveId takes from the head and refills the queue when it
	 * is empty.
	 */
	public LinkedList<String> waveQueue = new LinkedList<String>();

	boolean transitioning = false;

	/**
	 * Seconds between showTapPrompt and its MarkTimerExpiredCallback.
	 */
	private float restartDelay = 0.5f;

	public GameScene() {
		  // Reloads the player textures for the current GameConstants.combo before any sprite is
		  // built from them.
		  GameConstants.textures.reloadPlayerSprites(GameConstants.combo);

		  // Bật lại các tutorial nếu chưa hoàn thành tutorial
		  if (GamePrefs.isTutorialFinish() == false) {
		   // All six tutorial flags are re-armed while the tutorial is unfinished. Elsewhere,
		   // individual flags are switched off once shown; updateGauge does this for the energy
		   // flag.
		   GamePrefs.setTutorialEnergy(true);
		   GamePrefs.setTutorialItemAnimation(true);
		   GamePrefs.setTutorialItemEnemy(true);
		   GamePrefs.setTutorialItemGift(true);
		   GamePrefs.setTutorialItemStatic(true);
		   GamePrefs.setTutorialItemStrawberry(true);
		  }
		  
		  // Tạo queue các map
		  generateWaveQueue();

		  // Khởi tạo layer
		  initLayers();

		  // Khởi tạo nút pause, tạo điểm số và điểm cao nhất
		  initPauseButton();
		  // hudLayer, which the score HUD attaches to, exists only after initLayers, so this order
		  // must hold.
		  initScoreHud();

		  // Khởi tạo background
		  initBackgroundLayer();
		  
		  // This must run before loadLevelObjects, which reads tiledMap. With the tutorial
		  // unfinished, the first id drawn is "_tutorial".
		  loadMap(nextWaveId());

		  // Khởi tạo pool của item
		  initPickupPools();

		  // Khởi tạo player
		  initPlayer();
		  
		  // Khởi tạo pool của enemy
		  initEnemyPools();

		  // Load các thực thể (enemy, item, animate) của map
		  loadLevelObjects();

		  // Spawn các thực thể đã vào phạm vi camera
		  advanceScroll();

		  // Khởi tạo các nút vũ khí, kĩ năng
		  initGunsAndSkills();

		  // Khởi tạo thanh progress
		  initProgressAndGauge();
		  // The remaining HUD pieces come after initProgressAndGauge, because initBonusHud
		  // positions itself from progressFrame.
		  initTimers();
		  initFadeRect();
		  initBackground();
		  initBanners();
		  initMessageTexts();
		  
		  initPopupLayer();
		  initBonusHud();

		  initNotifyText();

		  initPrompts();
		  
		  // Lấy điểm cao nhất rồi gán cho bestScore
		  bestScore = GamePrefs.getBestHighscore();
		  // The front layer starts scrolling immediately, but touch input stays disabled until it
		  // is enabled again elsewhere.
		  frontScroller.setStopped(false);
		  // Thiết lập trạng thái cho phép touch -> false
		  GameConstants.inputState.enabled = false;
		  
		  // Resets the global run state so this session does not inherit camera position, points
		  // or multiplier from an earlier one.
		  GameConstants.runSpeed = GameConstants.stageHeight;
		  // Kiểm tra game over → set false
		  GameConstants.isGameOver = false;
		  // Vị trí camera trên map
		  GameConstants.cameraX = 0;
		  GameConstants.frontLayerX = 0;
		  // Thời gian đã trôi qua
		  GameConstants.points = 0;
		  GameConstants.slotIndex = 0;
		  // Starting divisor for updateGauge's step. nextWaveId raises it by 60 for each later
		  // map, up to 600.
		  GameConstants.spawnCap = 100;
		  GameConstants.scoreMultiplier = 1;
		  // set cho GameConstants.gameState là GameScene
		  GameConstants.gameState = this;
		  // Dừng nhạc hiệu ứng
		  AudioManager.stopMusic(AudioManager.effectMusicPlayer, true );
		  // Phát nhạc nền
		  AudioManager.playMusic(AudioManager.BG_MUSIC_FILES[GameConstants.score]);
		  
		  // initialize later overwrites this with a ShowDialogTask.
		  GameConstants.resumeAction = new ShowDialogLaterTask(GameScene.this);		  
	}

	/**
	 * Later-attached children draw over earlier ones. overlayLayer, which holds the fade and flash
	 * rectangles and the prompt background, therefore draws beneath every other layer, and
	 * hudLayer draws on top.
	 */
	public void initLayers() {
		//Tạo tạm 1 thực thể(entity) cho lớp overlay
		overlayLayer = new Entity();
		attachChild(overlayLayer);
		overlayLayer.setCullingEnabled(true);

		//Tạo tạm 1 thực thể(entity) cho lớp front
		frontScroller = new ScrollingEntity(true);
		attachChild(frontScroller);
		frontScroller.setCullingEnabled(true);
		// frontScroller starts at x 0, so the first advanceScroll treats every event with a
		// positive x as still ahead.
		frontScroller.setX(0);

		//Tạo tạm 1 thực thể(entity) cho lớp back
		backScroller = new ScrollingEntity(true);
		attachChild(backScroller);
		backScroller.setCullingEnabled(true);

		//Tạo tạm 1 thực thể(entity) cho lớp sprite
		spriteLayer = new Entity();
		attachChild(spriteLayer);
		spriteLayer.setCullingEnabled(true);
		
		//Tạo tạm 1 thực thể(entity) cho lớp effect
		effectLayer = new Entity();
		attachChild(effectLayer);
		effectLayer.setCullingEnabled(true);

		//Tạo tạm 1 thực thể(entity) cho lớp HUD (heads-up display)
		hudLayer = new Entity();
		attachChild(hudLayer);
		hudLayer.setCullingEnabled(true);
	}

	// Tạo background cho scene
	protected void initBackgroundLayer() {
		// White sky background, given the gun charge count. showBackground swaps in
		// parallaxBackground, and refreshBackground restores this one.
		background = new ParallaxSkyBackground(1.0F, 1.0F, 1.0F,
				GameConstants.gunCharges);
		setBackgroundEnabled(true);
		setBackground(background);
	}

	// Khởi tạo HUD bao gồm điểm số và điểm cao
	protected void initScoreHud() {
		// The score text is placed at the background's right edge and scaled to 0.7 from its
		// top-left corner. The "00000000" string only sets the initial text, and the buffer holds
		// up to 100 characters.
		scoreBackground = new Sprite(20f, 1f,
				GameConstants.textures.scoreBackgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		scoreText = new Text(scoreBackground.getX() + scoreBackground.getWidth(), -5f,
				GameConstants.fontMain, "00000000", 100,
				BufferManager.getVertexBufferObjectManager());
		scoreText.setScaleCenter(0.0f, 0.0f);
		scoreText.setScale(0.7f);
		hudLayer.attachChild(scoreText);
		hudLayer.attachChild(scoreBackground);
		
		// The best score sits 10 pixels in from the background's left edge and overlaps its bottom
		// by 10 pixels.
		bestScoreText = new Text(scoreBackground.getX() + 10f,
				+ scoreBackground.getY() + scoreBackground.getHeight() - 10f,
				GameConstants.fontScore,
				String.valueOf((int) GamePrefs.getBestHighscore()), 100,
				BufferManager.getVertexBufferObjectManager());
		
		hudLayer.attachChild(bestScoreText);
	}

	protected void initPlayer() {
		// Centres the ship vertically on the 480-pixel-high screen. For example, a 64-pixel-tall
		// texture gives y = 240 - 32 = 208.
		float playerY = 240.0f - GameConstants.textures.playerTexture.getHeight() / 2.0f;		
		// The player receives the scene's own active lists and layers, so it sees the same
		// enemies, items and checkpoints the spawn loops manage.
		player = new PlayerShip(150.0f, playerY,
				GameConstants.textures.playerTexture.getWidth() / 2.0f,
				GameConstants.textures.playerTexture.getHeight() / 2.0f,
				activeEnemies, activeItems, activeCarrots, activeAnimates,
				activeCheckPoints, hudLayer, frontScroller, this);

		// These pools are created in initPickupPools, which the constructor runs first. Calling
		// this earlier would pass nulls.
		player.setGunPools(gunDefaultPool, gun1Pool, gun2Pool, gun3Pool,
				gun4Pool, gun5Pool, gun6Pool, gun7Pool, gun8Pool, gun9Pool, gun10Pool, 
				gunBlackholePool, gunVacuumPool);

		// Player trượt vào màn hình sau 1 giây
		MoveXModifier mod = new MoveXModifier(1, -10.0f, player.getX(),
				new ReadyGoListener(this));

		DelayModifier moddy = new DelayModifier(1.0f);
		SequenceEntityModifier sem = new SequenceEntityModifier(moddy, mod);
		player.registerEntityModifier(sem);
		spriteLayer.attachChild(player);
	}

	// Tạo các nút vũ khí, kĩ năng đã chọn
	protected void initGunsAndSkills() {
	    // Builds one touchable button per selected BonusType, stacked down the left edge. The
	    // first is at y 50 and the k-th at (height - 15) * k + 50. With an 80-pixel texture, the
	    // buttons sit at 50, 115 and 180. The list is cleared afterwards, so a second call adds no
	    // buttons.
	    if (!GameConstants.sprites.isEmpty()
	            && GameConstants.sprites != null) {
	        int k = 0;
	        // duyệt qua từng BonusType
	        for (final BonusType b : GameConstants.sprites) {
	            // selectGunTexture works through the gunTexture field. The button constructed just
	            // below uses whatever texture that field holds after this call.
	            selectGunTexture(b);
	            float iter = gunTexture.getHeight() - 15.0f;
	            // attach nút vào hudLayer
	            CollectibleSprite cs = new CollectibleSprite(5.0f,
	                    k > 0 ? iter * k + 50.0F : 50.0f, gunTexture, player, b, this);
	            cs.setScale(0.8f);
	            hudLayer.attachChild(cs);
	            // đăng ký khu vực touch
	            registerTouchArea(cs);
	            k++;
	        }
	        // xoá danh sách sau khi tạo xong
	        GameConstants.sprites.clear();
	    }
	}

	// Khởi tạo thanh progress và gauge
	protected void initProgressAndGauge() {
		// The marker starts left of the frame's origin, and the animated fill starts at the
		// frame's top-left. Both are children, so they move with the frame.
		progressFrame = new Sprite(500f, 10f,
				GameConstants.textures.progressFrameTexture,
				BufferManager.getVertexBufferObjectManager());
		progressMarker = new Sprite(
				-GameConstants.textures.progressMarkerTexture.getWidth() + 20,
				0, GameConstants.textures.progressMarkerTexture,
				BufferManager.getVertexBufferObjectManager());
		progressAnimation = new AnimatedSprite(0, 0,
				GameConstants.textures.progressAnimationTexture,
				BufferManager.getVertexBufferObjectManager());

		progressFrame.attachChild(progressAnimation);
		progressFrame.attachChild(progressMarker);
		// Captured at the texture's full width before updateProgress resizes the fill.
		progressWidth = progressAnimation.getWidth();
		hudLayer.attachChild(progressFrame);

		// The gauge sits at the bottom-left corner, shifted right by half the knob's width so the
		// knob, placed at minus half its width, stays on screen.
		gaugeFrame = new AnimatedSprite(
				GameConstants.textures.gaugeKnobTexture.getWidth() / 2.0F,
				480 - GameConstants.textures.gaugeFrameTexture.getHeight(),
				GameConstants.textures.gaugeFrameTexture,
				BufferManager.getVertexBufferObjectManager());
		gaugeFill = new AnimatedSprite(0, 0,
				GameConstants.textures.gaugeFillTexture,
				BufferManager.getVertexBufferObjectManager());
		gaugeKnob = new ComboTapSprite(this,
				-GameConstants.textures.gaugeKnobTexture.getWidth() / 2.0F,
				gaugeFrame.getHeight()
						- GameConstants.textures.gaugeKnobTexture.getHeight(),
				GameConstants.textures.gaugeKnobTexture,
				BufferManager.getVertexBufferObjectManager());

		// The full width is recorded first, then the fill is emptied. updateGauge grows it back
		// towards gaugeWidth.
		gaugeWidth = gaugeFill.getWidth();
		gaugeFill.setWidth(0.0F);

		gaugeFrame.attachChild(gaugeFill);
		gaugeFrame.attachChild(gaugeKnob);
		hudLayer.attachChild(gaugeFrame);

		// The knob is a ComboTapSprite and needs a registered touch area to receive taps.
		registerTouchArea(gaugeKnob);
	}

	/**
	 * Current fill width in pixels, from 0 up to getGaugeMaxWidth.
	 */
	public float getGaugeWidth() {
		return gaugeFill.getWidth();
	}

	/**
	 * Full gauge width captured in initProgressAndGauge.
	 */
	public float getGaugeMaxWidth() {
		return gaugeWidth;
	}

	/**
	 * Reads three object groups from tiledMap: group 0 holds enemies keyed by the "enemy"
	 * property, group 1 holds static items and checkpoints keyed by "static", and group 2 holds
	 * animated bonuses keyed by "animate". A map with fewer groups makes get throw
	 * IndexOutOfBoundsException. tiledMap must be loaded first; loadMap only logs a load failure.
	 */
	protected void loadLevelObjects() {
		enemyEvents.clear();
		animateEvents.clear();
		itemEvents.clear();
		checkPointEvents.clear();

		objectGroups = tiledMap.getTMXObjectGroups();
		// Group 0 is the enemy layer.
		objects = objectGroups.get(0).getTMXObjects();
		
		// The tests run in a fixed order and the first match wins. Enemy kinds 1 to 7 pass 0 as
		// the feature. Kinds 8 to 12 pass the level number parsed from the object's type string.
		for (TMXObject obj : objects)
			if (obj.getTMXObjectProperties().containsTMXProperty("1", "enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.DYNAMIC));
			else if (obj.getTMXObjectProperties().containsTMXProperty("2",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.STATIC));
			else if (obj.getTMXObjectProperties().containsTMXProperty("3",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.RUN));
			else if (obj.getTMXObjectProperties().containsTMXProperty("4",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.DOWNHAFT));
			else if (obj.getTMXObjectProperties().containsTMXProperty("5",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.UPDOWN));
			else if (obj.getTMXObjectProperties().containsTMXProperty("6",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.UPHAFE));
			else if (obj.getTMXObjectProperties().containsTMXProperty("7",
					"enemy"))
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), 0, ObjectType.DESTROY));
			else if (obj.getTMXObjectProperties().containsTMXProperty("8",
					"enemy"))
				// Check and add bat man
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), parseLevelNumber(obj.getType()),
						ObjectType.ENEMY_BATMAN));
			else if (obj.getTMXObjectProperties().containsTMXProperty("9",
					"enemy"))
				// Check and add fish
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), parseLevelNumber(obj.getType()),
						ObjectType.ENEMY_FISH));
			else if (obj.getTMXObjectProperties().containsTMXProperty("10",
					"enemy"))
				// Check and add bird
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), parseLevelNumber(obj.getType()),
						ObjectType.ENEMY_BIRD));
			else if (obj.getTMXObjectProperties().containsTMXProperty("11",
					"enemy"))
				// Check and add bee
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), parseLevelNumber(obj.getType()),
						ObjectType.ENEMY_BEE));
			else if (obj.getTMXObjectProperties().containsTMXProperty("12",
					"enemy"))
				// Check and add cactus
				enemyEvents.add(newEnemyEvent(obj.getX() + mapOffsetX,
						obj.getY(), parseLevelNumber(obj.getType()),
						ObjectType.ENEMY_CACTUS));

		// Sorting by x lets the spawn loops stop at the first event outside the window.
		Collections.sort(enemyEvents, enemyOrder);

		// Group 1 holds static pickups, carrots and checkpoints. Items pass
		// GameConstants.stageHeight as their feature.
		objects = objectGroups.get(1).getTMXObjects();

		for (TMXObject obj : objects)

			if (obj.getTMXObjectProperties().containsTMXProperty("0", "static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM0));
			else if (obj.getTMXObjectProperties().containsTMXProperty("1",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM1));
			else if (obj.getTMXObjectProperties().containsTMXProperty("2",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM2));
			else if (obj.getTMXObjectProperties().containsTMXProperty("3",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM3));
			else if (obj.getTMXObjectProperties().containsTMXProperty("4",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM4));
			else if (obj.getTMXObjectProperties().containsTMXProperty("5",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM5));
			else if (obj.getTMXObjectProperties().containsTMXProperty("6",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM6));
			else if (obj.getTMXObjectProperties().containsTMXProperty("7",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM7));
			else if (obj.getTMXObjectProperties().containsTMXProperty("8",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM_CARROT_1));
			else if (obj.getTMXObjectProperties().containsTMXProperty("9",
					"static"))
				itemEvents.add(newItemEvent(obj.getX() + mapOffsetX,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM_CARROT_2));
			else if (obj.getTMXObjectProperties().containsTMXProperty("begin",
					"static")) {
				// The object's type string must be an integer, or Integer.parseInt throws
				// NumberFormatException. obtainCheckPoint stores the value as the sprite's tag.
				int cpValue = Integer.parseInt(obj.getType());
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), cpValue,
						CheckPointType.CHECK_POINT_NEXT_LEVEL_BEGIN));
			}

			else if (obj.getTMXObjectProperties().containsTMXProperty("end",
					"static")) {
				int cpValue = Integer.parseInt(obj.getType());
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), cpValue,
						CheckPointType.CHECK_POINT_NEXT_LEVEL_END));
			}

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_static", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_ITEM_STATIC));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_animation", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_ITEM_ANIMATION));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_enemy", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_ENEMY));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_gift", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_GIFST));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_strawberry", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_STRAWBERRY));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"tutorial_finish", "static"))
				checkPointEvents.add(newCheckPointEvent(obj.getX()
						+ mapOffsetX, obj.getY(), 0,
						CheckPointType.CHECK_POINT_TUTORIAL_FINISH));
		// Sort lại các checkpoint
		Collections.sort(checkPointEvents, checkPointOrder);
		// Sort lại các item
		Collections.sort(itemEvents, itemOrder);

		objects = objectGroups.get(2).getTMXObjects();

		for (TMXObject obj : objects) {
			if (obj.getTMXObjectProperties().containsTMXProperty("0",
					"animate"))

				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM0));

			else if (obj.getTMXObjectProperties().containsTMXProperty("1",
					"animate"))
				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM1));

			else if (obj.getTMXObjectProperties().containsTMXProperty("2",
					"animate"))
				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM2));

			else if (obj.getTMXObjectProperties().containsTMXProperty("3",
					"animate"))
				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM3));

			else if (obj.getTMXObjectProperties().containsTMXProperty("4",
					"animate"))
				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM4));

			else if (obj.getTMXObjectProperties().containsTMXProperty("5",
					"animate"))
				animateEvents.add(newBonusEvent(obj.getX() + mapOffsetX,
						obj.getY(), ItemType.ITEM5));

		}

		// The animate list is sorted for the same head-only consumption as the others.
		Collections.sort(animateEvents, animateOrder);

		// Advances the offset by this map's pixel width so the next map's objects land after this
		// one's.
		mapOffsetX += tiledMap.getTileColumns() * tiledMap.getTileWidth();
		objectGroups.clear();
		objects.clear();
		// Dropping the map signals that it has been consumed. Loading another one means calling
		// loadMap again.
		tiledMap = null;
	}

	/**
	 * Builds the back-layer carrot events from group 0 of the current tiledMap, keyed by the
	 * "carrot" property. Every x is shifted by 200 + |backScroller X| + 720, which places the
	 * map's origin 200 pixels past the right edge of a 720-pixel view. For example, with the back
	 * layer at -1000, an object at x 40 lands at 1960. Checkpoint objects parse their type string
	 * as an int, which later becomes the combo-end sprite's tag.
	 */
	protected void loadCarrotObjects() {
		objectGroups.clear();
		objects.clear();

		objectGroups = tiledMap.getTMXObjectGroups();
		carrotEvents.clear();

		objects = objectGroups.get(0).getTMXObjects();

		float iter = 200f;
		float extra = iter + (Math.abs(backScroller.getX()) + 720f);

		for (TMXObject obj : objects)

			if (obj.getTMXObjectProperties().containsTMXProperty("1", "carrot"))

				carrotEvents.add(newItemEvent(obj.getX() + extra,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM_CARROT_1));

			else if (obj.getTMXObjectProperties()
					.containsTMXProperty("2", "carrot"))

				carrotEvents.add(newItemEvent(obj.getX() + extra,
						obj.getY(), GameConstants.stageHeight, PickupType.ITEM_CARROT_2));

			else if (obj.getTMXObjectProperties().containsTMXProperty(
					"checkpoint", "carrot")) {

				int cpValue = Integer.parseInt(obj.getType());

				carrotEvents.add(newItemEvent(obj.getX() + extra,
						obj.getY(), cpValue, PickupType.CHECK_POINT_COMBO_END));
			}

		objects.clear();
		objectGroups.clear();
		tiledMap = null;

		// Sorted with the same comparator as the front items, so spawnBackEvents can stop at the
		// first carrot outside the window.
		Collections.sort(carrotEvents, itemOrder);
	}

	// Lọc các sự kiện còn nằm phía trước vị trí scroll hiện tại
	// rồi spawn những sự kiện đã vào phạm vi camera
	public void advanceScroll() {
		// Events at or behind the current scroll distance are dropped rather than queued. For
		// example, at scroll 500 an item at x 480 is discarded and one at 520 is queued.
		float cameraScrollX = Math.abs(frontScroller.getX());
		pendingEnemies.clear();
		pendingAnimates.clear();
		pendingItems.clear();
		pendingCheckPoints.clear();

		for (TimedItem i : itemEvents)
			if (i.posX > cameraScrollX)
				pendingItems.add(i);

		for (PositionedItem b : animateEvents)
			if (b.posX > cameraScrollX)
				pendingAnimates.add(b);

		for (WeightedItem e : enemyEvents)
			if (e.posX > cameraScrollX)
				pendingEnemies.add(e);

		for (PointItem c : checkPointEvents)
			if (c.posX > cameraScrollX)
				pendingCheckPoints.add(c);

		itemEvents.clear();
		animateEvents.clear();
		enemyEvents.clear();
		checkPointEvents.clear();

		// The event lists are already cleared here, so the spawns below can use only the pending
		// queues.
		spawnPendingEvents();

		spawnFrontEvents();
	}
	
	// Hiển thị checkpoint ở front khi vào phạm vi camera
	protected void spawnFrontEvents() {
		// With s = |frontScroller X|, a checkpoint is spawned once its x is at most player.x + s -
		// 100 + jumpLimit. For example, with s = 1000 and the player at x 150, the edge is 1050 +
		// jumpLimit.
		float cameraViewRightX = Math.abs(frontScroller.getX()) + -50;
		float totalViewWidth = player.getX() + cameraViewRightX + -50;
		
		while (!pendingCheckPoints.isEmpty()) {
			if (totalViewWidth + GameConstants.jumpLimit < pendingCheckPoints
					.getFirst().posX)
				break;
			CheckPointSprite check = obtainCheckPoint(pendingCheckPoints
					.getFirst());

			// obtainCheckPoint builds a new sprite on every call instead of taking one from a
			// pool. The sprite is attached only if it has no parent and is not consumed, but the
			// event is dequeued either way.
			if (check.hasParent() == false) {
				if (check.consumed == false) {
					frontScroller.attachChild(check);
					activeCheckPoints.add(check);
				}
			}
			pendingCheckPoints.removeFirst();
		}

		// A checkpoint leaves the active list once its x drops below s - 50, meaning its screen x
		// (x - s) is past 50 pixels left of the view. trigger runs only for checkpoints that have
		// no parent at that point.
		while (true) {
			if (activeCheckPoints.isEmpty())
				break;
			if (cameraViewRightX <= activeCheckPoints.getFirst().getX())
				break;
			if (activeCheckPoints.getFirst().hasParent() == false)
				activeCheckPoints.getFirst().trigger();
			activeCheckPoints.removeFirst();
		}
	}

	
	// Refresh lại các sự kiện của lớp back
	public void refreshBackEvents() {

		// Repeats advanceScroll's filter for the back layer. Carrots at or behind |backScroller X|
		// are dropped, and carrotEvents is emptied so each carrot is queued once.
		float xScroll = Math.abs(backScroller.getX());
		pendingCarrots.clear();

		for (TimedItem i : carrotEvents) {
			if (i.posX > xScroll)
				pendingCarrots.add(i);
		}

		carrotEvents.clear();
		spawnBackEvents();
	}
	
	// Hiển thị carrot ở lớp back khi vào phạm vi camera,
	// thu hồi carrot đã ra khỏi màn hình
	public void spawnBackEvents() {
		// Uses the same window as the front layer, measured from the back layer's scroll. Here the
		// spawn test is <=, so a carrot exactly on the edge waits until the layer has moved
		// further.
		float iter = 50f;
		float cameraViewRightX = Math.abs(backScroller.getX()) + -iter;
		float totalViewWidth = player.getX() + cameraViewRightX + -iter;

		while (!pendingCarrots.isEmpty()) {
			// Check phạm vi hiển thị
			if (totalViewWidth + GameConstants.jumpLimit <= pendingCarrots
					.getFirst().posX)
				break;
			// Far carrots come from the back-layer pools. Combo-end markers come from comboEndPool
			// and also carry their duration as a tag.
			PickupItem carrot = obtainAnimatedItem(pendingCarrots.getFirst());

			// Only a still-collectable pooled carrot is attached, shown and given updates. Any
			// other carrot is just dequeued.
			if (carrot.collectable) {
				if (!carrot.hasParent()) {
					backScroller.attachChild(carrot);
				}

				carrot.setVisible(true);
				carrot.setIgnoreUpdate(false);
				//Đưa vào mảng carrot
				activeCarrots.add(carrot);
			}

			pendingCarrots.removeFirst();
		}

		while (true) {

			if (activeCarrots.isEmpty())
				break;
			//Check lại phạm vi hiển thị
			if (cameraViewRightX <= activeCarrots.getFirst().getX())
				break;

			// A carrot that is no longer collectable has already been handled, as in
			// recycleEntities, so only live ones are recycled.
			if (activeCarrots.getFirst().collectable)
				activeCarrots.getFirst().recycle();
			activeCarrots.removeFirst();
		}
	}

	// Hiển thị item, animate và enemy ở lớp front khi vào phạm vi camera,
	// thu hồi những thực thể đã ra khỏi màn hình
	public void spawnPendingEvents() {
		// Runs three spawn-and-retire pairs in the same window as spawnFrontEvents: items, then
		// animated bonuses, then enemies. Each spawn loop stops at the first event past player.x +
		// s - 100 + jumpLimit. Each retire loop stops at the first entity still right of s - 50.
		float cameraViewRightX = Math.abs(frontScroller.getX()) + -50;
		float totalViewWidth = player.getX() + cameraViewRightX + -50;

		while (!pendingItems.isEmpty()) {
			if (totalViewWidth + GameConstants.jumpLimit < pendingItems
					.getFirst().posX)
				break;
			PickupItem item = obtainItem(pendingItems.getFirst());

			if (item.collectable) {
				if (!item.hasParent()) {
					frontScroller.attachChild(item);
				}
				// Pooled objects may come back with updates switched off, so they are switched
				// back on when they re-enter play.
				item.setIgnoreUpdate(false);
				activeItems.add(item);
			}
			pendingItems.removeFirst();
		}

		while (true) {
			if (activeItems.isEmpty())
				break;
			if (cameraViewRightX <= activeItems.getFirst().getX())
				break;
			// Only items still collectable are returned to their pool. Collected ones are simply
			// dropped from the list.
			if (activeItems.getFirst().collectable)
				activeItems.getFirst().recycle();
			activeItems.removeFirst();
		}

		while (!pendingAnimates.isEmpty()) {
			if (totalViewWidth + GameConstants.jumpLimit < pendingAnimates
					.getFirst().posX)
				break;
			ItemPickup bonus = obtainBonus(pendingAnimates.getFirst());

			// Bonuses use the enabled flag where items use collectable, but the attach and retire
			// rules are the same.
			if (bonus.enabled) {
				if (!bonus.hasParent()) {
					frontScroller.attachChild(bonus);
				}
				bonus.setIgnoreUpdate(false);
				activeAnimates.add(bonus);
			}
			pendingAnimates.removeFirst();
		}

		while (true) {
			if (activeAnimates.isEmpty())
				break;
			if (cameraViewRightX <= activeAnimates.getFirst().getX())
				break;
			if (activeAnimates.getFirst().enabled)
				activeAnimates.getFirst().recycle();
			activeAnimates.removeFirst();
		}

		while (!pendingEnemies.isEmpty()) {
			if (totalViewWidth + GameConstants.jumpLimit < pendingEnemies
					.getFirst().posX)
				break;
			BombSprite enemy = obtainEnemy(pendingEnemies.getFirst());

			// Enemies are skipped when inactive, which is the inverse of the flags used for items
			// and bonuses.
			if (!enemy.inactive) {
				if (!enemy.hasParent()) {
					frontScroller.attachChild(enemy);
				}
				enemy.setIgnoreUpdate(false);
				activeEnemies.add(enemy);
			}
			pendingEnemies.removeFirst();
		}

		while (true) {
			if (activeEnemies.isEmpty())
				break;
			if (cameraViewRightX <= activeEnemies.getFirst().getX())
				break;
			// Only active enemies are recycled on leaving the view. Inactive ones are just removed
			// from the list.
			if (!activeEnemies.getFirst().inactive)
				activeEnemies.getFirst().recycle();
			activeEnemies.removeFirst();
		}
	}
	
	protected void showGunDropBanner() {
		// Set first, so onManagedUpdate's check shows this banner at most once per scene.
		gunDropShown = true;
		// Centres the banner on the 720 by 480 screen.
		float bannerX = 360.0F - GameConstants.textures.gunDropBanner.getWidth()
				* 0.5F;

		float bannerY = 240.0F - GameConstants.textures.gunDropBanner.getHeight()
				* 0.5F;

		Sprite bannerSprite = new Sprite(bannerX, bannerY,
				GameConstants.textures.gunDropBanner,
				BufferManager.getVertexBufferObjectManager());
		// The banner drops in from above its own height over 1 second, holds for 2 seconds, and is
		// then handed to DetachOnFinish.
		bannerSprite.registerEntityModifier(new SequenceEntityModifier(new MoveYModifier(1.0F, -bannerSprite.getHeight(), bannerSprite.getY()), new DelayModifier(2.0F, new DetachOnFinish(this, bannerSprite))));
		hudLayer.attachChild(bannerSprite);
		// The fireball emits from the top centre of the banner's final position.
		ParticleEffects.emitFireball(hudLayer,
				bannerX + bannerSprite.getWidth() / 2.0F, bannerY, 100.0F, 10.0F);
	}
	
	// Hiển thị banner 'GO' và phát nhạc effect
	public void showGoBanner() {
		goBanner.setAlpha(1.0f);
		// Stops the background music player and starts the speed effect track.
		AudioManager.stopMusic(AudioManager.musicPlayer, false);
		AudioManager.playEffectMusic("space_bombspeed.ogg");
		
		// The banner drops from y -100 to the vertical centre over 0.6 seconds and triggers
		// ShowPanelListener. It then fades from 1 to 0 over 2 seconds, and HideBannerListener runs
		// at the end.
		MoveYModifier goBannerModifier = new MoveYModifier(0.60f, -100,
				(480 - GameConstants.textures.goBannerTexture.getHeight()) / 2,
				new ShowPanelListener(this), EaseSineInOut.getInstance());

		AlphaModifier effec = new AlphaModifier(2f, 1, 0f,
				new HideBannerListener(this));

		SequenceEntityModifier showEffectModifier = new SequenceEntityModifier(
				goBannerModifier, effec);
		goBanner.registerEntityModifier(showEffectModifier);
	}


	// Hàm cập nhật điểm số
	protected void updateScoreDisplay() {
		// Score = |round(cameraX / distancePerPoint) + points|. For example, cameraX 2500,
		// distancePerPoint 10 and points 30 give 280. Once this score passes the stored best, the
		// best-score text follows it.
		long score = Math.abs(Math.round(GameConstants.cameraX / GameConstants.distancePerPoint) + GameConstants.points);
		
		scoreText.setText(String.valueOf(score));

		if (bestScore < score) {
			if (!newBestReached)
				newBestReached = true;

			bestScoreText.setText(String.valueOf(score));
		}
	}
	
	//Hàm lưu điểm cao nhất
	public void saveBestScore() {

		// Uses the same formula as updateScoreDisplay. On a new best, the old best becomes the
		// last highscore and this score becomes the best. Otherwise this score is stored as the
		// last highscore. For example, with best 500: a score of 620 stores last 500 and best 620,
		// while a score of 300 stores last 300.
		long score = Math.abs(Math.round(GameConstants.cameraX / GameConstants.distancePerPoint) + GameConstants.points);

		if (GamePrefs.getBestHighscore() < score) {
			//Lưu điểm cao nhất vào GamePrefs
			GamePrefs.setLastHighscore(GamePrefs.getBestHighscore());
																						
			GamePrefs.setBestHighscore(score);
		} else
			GamePrefs.setLastHighscore(score);
	}

	// Khởi tạo HUD bonus score
	protected void initBonusHud() {

		// The coin icon sits one third of the way along the progress frame and overlaps its bottom
		// by 10 pixels. The coin count is a child placed at the icon's right edge.
		float x = progressFrame.getX() + progressFrame.getWidth() / 3.0f;
		float y = progressFrame.getY() + progressFrame.getHeight() - 10.0f;
		bonusBackground = new Sprite(x, y,
				GameConstants.textures.coinTexture,
				BufferManager.getVertexBufferObjectManager());
		
		hudLayer.attachChild(bonusBackground);

		bonusText = new Text(bonusBackground.getWidth(), 5.0F,
				GameConstants.fontScore,
				String.valueOf((int) GamePrefs.getCoinSave()), 100,
				BufferManager.getVertexBufferObjectManager());
		
		bonusBackground.attachChild(bonusText);

	}
	
	// Khởi tạo dòng thông báo
	protected void initNotifyText() {
		// Starts empty and hidden. showNotify fills it, centres it and animates it.
		notifyText = new Text(0.0f, 0f, GameConstants.fontMain, "", 100,
				BufferManager.getVertexBufferObjectManager());
		notifyText.setVisible(false);
		hudLayer.attachChild(notifyText);
	}

	/**
	 * Both sprites start near the screen centre and move over 1 second. The left one ends 20
	 * pixels left of the progress frame, just below it. The right one ends half the gauge's width
	 * in, sitting on top of the gauge. Each call registers new move modifiers, but a sprite is
	 * attached only if it is not already.
	 */
	public void animateSideSprites() {
		if (leftSideSprite == null)
			leftSideSprite = new Sprite(100f, 240f,
					GameConstants.textures.skyTexture,
					BufferManager.getVertexBufferObjectManager());
		if (!leftSideSprite.hasParent())
			hudLayer.attachChild(leftSideSprite);
		leftSideSprite.registerEntityModifier(new MoveModifier(1f, 360f,
				progressFrame.getX() - 20, 240f, progressFrame.getY()
						+ progressFrame.getHeight()));

		if (rightSideSprite == null)
			rightSideSprite = new Sprite(120f, 0f,
					GameConstants.textures.skyTexture,
					BufferManager.getVertexBufferObjectManager());
		if (!rightSideSprite.hasParent())
			hudLayer.attachChild(rightSideSprite);
		rightSideSprite.registerEntityModifier(new MoveModifier(1f, 360f,
				gaugeFrame.getWidth() / 2, 240f, gaugeFrame.getY()
						- rightSideSprite.getHeight()));
	}

	public void showPopupOnUi() {
		// Posts RefreshScoreTask to the Android UI thread instead of running it on the game's
		// update thread.
		GameConstants.gameActivity.runOnUiThread(new RefreshScoreTask(this));
	}

	/**
	 * Handles every entity the camera does not cull. Live enemies explode. Items and carrots play
	 * their hit effect and stop being collectable. Bonuses play their disappear effect. Nothing is
	 * removed from the lists here. Because the flags are cleared, the retire loops later drop
	 * these items and carrots without recycling them.
	 */
	public void recycleEntities() {
		for (BombSprite s : activeEnemies) {
			if (!s.isCulled(GameConstants.camera) && s.hasParent()
					&& s.inactive == false)
				s.explode();
		}

		for (PickupItem i : activeItems) {
			if (!i.isCulled(GameConstants.camera) && i.collectable) {
				i.playHit();
				i.collectable = false;
			}
		}

		for (ItemPickup b : activeAnimates) {
			if (!b.isCulled(GameConstants.camera) && b.enabled) {

				b.playDisappear();
			}
		}

		for (PickupItem c : activeCarrots) {
			if (!c.isCulled(GameConstants.camera) && c != null
					&& c.collectable) {

				c.playHit();

				c.collectable = false;
			}
		}
	}

	public void initBackground() {
		// Full-screen fade rectangle, hidden until showBackground.
		fadeRect = new Rectangle(0, 0, 720, 480,
				BufferManager.getVertexBufferObjectManager());
		fadeRect.setVisible(false);
		
		overlayLayer.attachChild(fadeRect);

		// Black auto-scrolling background with change rate 50 and one layer at parallax factor
		// -20. It is shown only by showBackground.
		parallaxBackground = new AutoParallaxBackground(0, 0, 0, 50);

		parallaxBackground
				.attachParallaxEntity(new ParallaxEntity(-20f, new Sprite(0,
						0, GameConstants.textures.backgroundLayers[0],
						BufferManager.getVertexBufferObjectManager())));
	}

	public void showBackground() {
		// The fade rectangle goes from opaque to clear over 2 seconds while the background is
		// swapped underneath it.
		fadeRect.setVisible(true);
		fadeRect.registerEntityModifier(new AlphaModifier(2f, 1f, 0f));
		setBackground(parallaxBackground);
	}

	public void fadeOutBackground() {
		// Fades the rectangle from 1 to 0.5 over 2 seconds, then SetBackgroundListener runs.
		fadeRect.registerEntityModifier(new AlphaModifier(2f, 1f, 0.5f,
				new SetBackgroundListener(this)));
	}

	public void initFadeRect() {
		// Despite this method's name, it creates flashRect, the rectangle toggleFlash uses.
		flashRect = new Rectangle(0, 0, 720, 480,
				BufferManager.getVertexBufferObjectManager());
		
		flashRect.setVisible(false);
		overlayLayer.attachChild(flashRect);
	}

	public void toggleFlash() {
		// When hidden, the flash is shown in a random RGB colour with the fade rectangle hidden,
		// and its alpha rises from 0.1 to 0.6 over 3 seconds. When already visible, hideFlash runs
		// instead.
		if (!flashRect.isVisible()) {
			flashRect.setVisible(true);
			fadeRect.setVisible(false);
			flashRect.setColor(GameConstants.random.nextFloat(),
					GameConstants.random.nextFloat(),
					GameConstants.random.nextFloat());
			flashRect.registerEntityModifier(new AlphaModifier(3f, 0.1f, 0.6f));
		} else
			hideFlash();
	}

	public void hideFlash() {
		// Fades from the current alpha to 0 over 1 second, then ShowNextListener runs. Nothing
		// happens if the flash is hidden.
		if (flashRect.isVisible())
			flashRect.registerEntityModifier(new AlphaModifier(1.0f,
					flashRect.getAlpha(), 0f, new ShowNextListener(this)));
	}

	public void refreshBackground() {
		// Lets the sky background change itself, then makes it the scene background again.
		background.changeBackground();
		setBackground(background);
	}

	protected void generateWaveQueue() {
		// Làm rỗng queue hoặc tạo queue mới
		if (waveQueue.isEmpty() && waveQueue != null)
			waveQueue.clear();
		else
			waveQueue = new LinkedList<String>();

		// The tutorial map, when present, always comes first. A possible queue is "_tutorial",
		// "3", "31", "12", "44", "22", which loadMap reads as map/map_tutorial.tmx, map/map3.tmx
		// and so on.
		if (GamePrefs.isTutorialFinish() == false)
			waveQueue.add("_tutorial");

		int random0 = GameConstants.random.nextInt(stagePool1.length);
		waveQueue.add(stagePool1[random0]);

		int random1 = GameConstants.random.nextInt(stagePool2.length);
		waveQueue.add(stagePool2[random1]);

		int random2 = GameConstants.random.nextInt(stagePool3.length);
		waveQueue.add(stagePool3[random2]);

		int random3 = GameConstants.random.nextInt(stagePool4.length);
		waveQueue.add(stagePool4[random3]);

		int random4 = GameConstants.random.nextInt(stagePool5.length);
		waveQueue.add(stagePool5[random4]);
	}

	protected void generateCarrotQueue() {
		// Làm rỗng queue hoặc tạo queue mới
		if (waveQueue.isEmpty() && waveQueue != null)
			waveQueue.clear();
		else
			waveQueue = new LinkedList<String>();
		// Chọn ngẫu nhiên 5 map trong stagePool5
		int random0 = GameConstants.random.nextInt(stagePool5.length);
		// Five independent draws from the fifth pool, so the same id can appear more than once.
		waveQueue.add(stagePool5[random0]);
		int random1 = GameConstants.random.nextInt(stagePool5.length);
		waveQueue.add(stagePool5[random1]);
		int random2 = GameConstants.random.nextInt(stagePool5.length);
		waveQueue.add(stagePool5[random2]);
		int random3 = GameConstants.random.nextInt(stagePool5.length);
		waveQueue.add(stagePool5[random3]);
		int random4 = GameConstants.random.nextInt(stagePool5.length);
		waveQueue.add(stagePool5[random4]);
	}

	// Trả về id của map tiếp theo
	protected String nextWaveId() {
		// Nếu queue rỗng thì tạo queue mới
		if (waveQueue.isEmpty() || waveQueue == null)
			generateCarrotQueue();

		// For example, from 580 the cap becomes 640 and is then clamped to 600.
		GameConstants.spawnCap += 60; // Tăng spawnCap, tối đa 600

		if (GameConstants.spawnCap > 600)
			GameConstants.spawnCap = 600;

		// The head is read and then removed, so each id is used once.
		String id = waveQueue.getFirst();
		waveQueue.removeFirst(); // Gỡ bỏ phần tử đầu trong list

		return id;
	}

	// Kết thúc game
	public void finishScene() {
		// Loại bỏ các enemy item đang tồn tại trên màn hình
		recycleEntities(); 
		// The visible entities are handled before the player is reset, and touch input is turned
		// off.
		player.resetToStart(); // Trở về trạng thái khởi đầu
		GameConstants.inputState.enabled = false; // Tắt chế độ touch
		
		// Play current bg music file
		AudioManager.playMusic(AudioManager.currentMusicName);
		AudioManager.pauseMusic(AudioManager.musicPlayer);
		// Play current effect music
		AudioManager.playEffectMusic(AudioManager.currentEffectMusicName);
		AudioManager.pauseMusic(AudioManager.effectMusicPlayer);
		// Resume nhạc nền và nhạc hiệu ứng
		AudioManager.resumeMusic();
		AudioManager.resumeEffectMusic();
	}

	protected void initPrompts() {
		// The prompt text starts empty with room for 50 characters. showPrompt positions it.
		promptText = new Text(0.0f,0.0f, GameConstants.fontPrompt, "", 50,
				BufferManager.getVertexBufferObjectManager());
		promptText.setScale(1.2f);
		promptText.setVisible(false);
		hudLayer.attachChild(promptText);

		tapToContinueText = new Text(0.0f,0.0f, GameConstants.fontPrompt, "Tap to continue", 50,
				BufferManager.getVertexBufferObjectManager());
		tapToContinueText.setVisible(false);
		tapToContinueText.setScale(1.1f);

		// Centred horizontally near the bottom of the 480-pixel screen.
		tapToContinueText.setPosition(360 - tapToContinueText.getWidth()/2f, 399.99997f);
		tapToContinueText.setColor(Color.CYAN);
		hudLayer.attachChild(tapToContinueText);

		promptBackground = new Sprite(0f,0f, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		promptBackground.setVisible(false);
		// The background goes on overlayLayer, under the game layers, while the texts go on
		// hudLayer.
		overlayLayer.attachChild(promptBackground);
	}

	public void hidePrompts() {
		// Clearing the text and hiding all three pieces undoes showPrompt.
		promptText.setText("");
		promptText.setVisible(false);
		tapToContinueText.setVisible(false);
		promptBackground.setVisible(false);
	}

	/**
	 * dismissPrompt calls setStopped(false) on the front layer. showTapPrompt calls
	 * setStopped(true) before stopping the player.
	 */
	public void dismissPrompt() {
		hidePrompts();
		frontScroller.setStopped(false);
		player.resumeMovement();
		// Clearing this stops a later touch from dismissing again.
		waitingForTap = false;
	}

	/**
	 * Builds a new 20 by 480 checkpoint sprite for the event's type instead of taking one from a
	 * pool. Only level begin and end checkpoints get the map value as their tag. A type not listed
	 * returns null.
	 */
	protected CheckPointSprite obtainCheckPoint(PointItem c) {
		CheckPointSprite sprite = null;

		switch (c.sprite) {

		case CHECK_POINT_NEXT_LEVEL_BEGIN:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_NEXT_LEVEL_BEGIN);

			sprite.setTag(c.value);

			break;

		case CHECK_POINT_NEXT_LEVEL_END:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_NEXT_LEVEL_END);

			sprite.setTag(c.value);

			break;

		case CHECK_POINT_TUTORIAL_ITEM_STATIC:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_ITEM_STATIC);

			break;

		case CHECK_POINT_TUTORIAL_ITEM_ANIMATION:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_ITEM_ANIMATION);

			break;

		case CHECK_POINT_TUTORIAL_ENEMY:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_ENEMY);

			break;

		case CHECK_POINT_TUTORIAL_GIFST:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_GIFST);

			break;

		case CHECK_POINT_TUTORIAL_STRAWBERRY:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_STRAWBERRY);

			break;

		case CHECK_POINT_TUTORIAL_FINISH:

			sprite = new CheckPointSprite(c.posX, c.posY, 20f, 480f,
					CheckPointType.CHECK_POINT_TUTORIAL_FINISH);

			break;
		}

		return sprite;
	}

	/**
	 * Takes an enemy from the pool for its type and moves it to the event's position. Only fish,
	 * bee, batman, bird and cactus enemies also receive the event's move pattern. The switch
	 * covers every ObjectType that loadLevelObjects creates. Any other type returns null.
	 */
	protected BombSprite obtainEnemy(WeightedItem a) {
		BombSprite s = null;

		switch (a.objectType) {

		case STATIC:
			// static enemy 
			s = enemyStaticPool.obtainPoolItem();
			// update pos
			s.setPosition(a.posX, a.posY);
			break;

		case UPDOWN:
			// up down enemy
			s = enemyUpDownPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;

		case RUN:
			// run enemy
			s = enemyRunPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;
		case DOWNHAFT:
			s = enemyDownHalfPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;

		case UPHAFE:
			s = enemyUpHalfPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;
		case DYNAMIC:
			// DYNAMIC enemy
			s = enemyDynamicPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;
		case DESTROY:
			s = enemyDestroyPool.obtainPoolItem();
			
			s.setPosition(a.posX, a.posY);

			break;	

		case ENEMY_FISH:
			s = enemyFishPool.obtainPoolItem();

			s.setMovePattern(a.movePattern);
			s.setPosition(a.posX, a.posY);

			break;
			
		case ENEMY_BEE:
			s = enemyBeePool.obtainPoolItem();

			s.setMovePattern(a.movePattern);
			s.setPosition(a.posX, a.posY);

			break;

		case ENEMY_BATMAN:
			s = enemyBatmanPool.obtainPoolItem();

			s.setMovePattern(a.movePattern);
			s.setPosition(a.posX, a.posY);

			break;
			
		case ENEMY_BIRD:
			s = enemyBirdPool.obtainPoolItem();

			s.setMovePattern(a.movePattern);
			s.setPosition(a.posX, a.posY);

			break;
			
		case ENEMY_CACTUS:
			s = enemyCactusPool.obtainPoolItem();

			s.setMovePattern(a.movePattern);
			s.setPosition(a.posX, a.posY);

			break;
		}
		return s;
	}

	//Khởi tạo item
	protected PickupItem obtainItem(TimedItem i) {
		PickupItem collectible = null;

		switch (i.pickupType) {

		case ITEM0:

			collectible = item0Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM1:

			collectible = item1Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM2:

			collectible = item2Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM3:
			// item 3
			collectible = item3Pool.obtainPoolItem();
			
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM4:

			collectible = item4Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM5:

			collectible = item5Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM6:

			collectible = item6Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM7:

			collectible = item7Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM_CARROT_1:

			collectible = carrot1Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM_CARROT_2:

			collectible = carrot2Pool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;

		case CHECK_POINT_COMBO_END:

			collectible = comboEndPool.obtainPoolItem();
			collectible.setPosition(i.posX, i.posY);

			break;
		}
		return collectible;
	}

	/**
	 * Used only for back-layer carrot events. Carrots come from the far pools. The combo-end
	 * marker comes from comboEndPool and takes the event's duration as its tag, which
	 * loadCarrotObjects filled from the checkpoint's type string. Other types return null.
	 */
	protected PickupItem obtainAnimatedItem(TimedItem i) {
		PickupItem collectible = null;

		switch (i.pickupType) {

		case ITEM_CARROT_1:
			// carrot 1
			collectible = carrot1FarPool.obtainPoolItem();
			
			collectible.setPosition(i.posX, i.posY);

			break;

		case ITEM_CARROT_2:
			// carrot 2
			collectible = carrot2FarPool.obtainPoolItem();
			
			collectible.setPosition(i.posX, i.posY);

			break;
			
		case CHECK_POINT_COMBO_END:
			// check point combo end
			collectible = comboEndPool.obtainPoolItem();
			
			collectible.setPosition(i.posX, i.posY);
			collectible.setTag(i.duration);

			break;

		}

		return collectible;
	}

	/**
	 * Maps each animate type from group 2 to its bonus pool and positions the result. Types not
	 * listed return null.
	 */
	protected ItemPickup obtainBonus(PositionedItem i) {
		ItemPickup b = null;
	
		switch (i.itemType) {

		case ITEM0:
			// item 0 
			b = bonus0Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;

		case ITEM1:
			// item 1
			b = bonus1Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;

		case ITEM2:
			// item 2
			b = bonus2Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;

		case ITEM3:
			// item 3
			b = bonus3Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;

		case ITEM4:
			// item 4
			b = bonus4Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;

		case ITEM5:
			// item 5
			b = bonus5Pool.obtainPoolItem();
			
			b.setPosition(i.posX, i.posY);

			break;
		}
		return b;
	}

	/**
	 * Each factory passes the scene in, so the event keeps a reference to it.
	 */
	protected WeightedItem newEnemyEvent(float x, float y, int feature,
			ObjectType bombType) {
		return new WeightedItem(this, x, y, feature,
				bombType);
	}

	protected PointItem newCheckPointEvent(float x, float y, int feature,
			CheckPointType spriteType) {
		return new PointItem(this, x, y, feature,
				spriteType);
	}

	protected TimedItem newItemEvent(float x, float y, int feature,
			PickupType itemType) {
		return new TimedItem(this, x, y, feature,
				itemType);
	}

	protected PositionedItem newBonusEvent(float x, float y, ItemType bonusType) {
		return new PositionedItem(this, x, y, bonusType);
	}

	/********* Update ***********/

	public void updateProgress(float i, int totalStages) {
		// Width = progressWidth / totalStages * i, clamped to the full width. For example, 200 / 5
		// * 2 gives 80. Below half width, the fill animates at 50 ms per frame. From half width
		// on, it stops on frame 0.
		float newWidth = progressWidth / totalStages * i;
		
		progressAnimation.setWidth(newWidth > progressWidth ? progressWidth
				: newWidth);
		
		if (progressAnimation.getWidth() < progressWidth / 2)
			progressAnimation.animate(50);
		else {
			progressAnimation.stopAnimation();
			progressAnimation.setCurrentTileIndex(0);
		}
	}

	public void updateGauge(int i) {
		// Step = gaugeWidth / spawnCap * i. The fill snaps to full when current + 1 exceeds
		// gaugeWidth - step, and otherwise grows by one step. For example, width 300, cap 100 and
		// i 5 give a step of 15: a fill of 280 grows to 295, then 296 > 285 snaps it to 300.
		final float first = gaugeWidth / GameConstants.spawnCap * i;
		gaugeFill
				.setWidth(gaugeFill.getWidth() + 1.0f > gaugeWidth - first ? gaugeWidth
						: gaugeFill.getWidth() + first);

		// Full means within 5 pixels of the top. The fill, knob and frame start animating, and
		// gaugeFull is set. Every later call while full registers these again.
		if (gaugeFill.getWidth() > gaugeWidth - 5.0f) {
			// Finish Gauge fill

			gaugeFill.animate(50);
			gaugeKnob.animate(new long[] { 100, 500 });
			gaugeFrame.animate(50);

			gaugeFull = true;

			// The energy tutorial's bobbing sprite appears only once, because the flag is cleared
			// before the sprite is created.
			if (GamePrefs.isTutorialEnergy()) {

				GamePrefs.setTutorialEnergy(false);
				effectSprite = ParticleEffects.createBobbingSprite(
						gaugeKnob.getX() + 30, gaugeKnob.getY(), 0.5f, 30);
				
				gaugeFrame.attachChild(effectSprite);				
			}
		}
	}
	
	public void updateScore(long i) {
		// Displays the saved coins plus 15 per unit without saving anything. For example, base 200
		// and i 4 show 260. addScore does the saving.
		long score = baseScore + 15 * i;
		bonusText.setText(String.valueOf(score));
		bonusText.invalidateText();
	}
	
	/**
	 * Maps each BonusType to a fixed slot in gunTextures, and the slots do not follow enum order.
	 * A type not listed leaves gunTexture as it was.
	 */
	protected void selectGunTexture(BonusType b) {
		switch (b) {

		case DEFAULT:
			gunTexture = GameConstants.textures.gunTextures[0];
			break;

		case GUN1:
			gunTexture = GameConstants.textures.gunTextures[1];
			break;

		case GUN2:
			gunTexture = GameConstants.textures.gunTextures[2];
			break;

		case GUN3:
			gunTexture = GameConstants.textures.gunTextures[3];
			break;

		case GUN4:
			gunTexture = GameConstants.textures.gunTextures[20];
			break;

		case GUN5:
			gunTexture = GameConstants.textures.gunTextures[4];
			break;

		case GUN6:
			gunTexture = GameConstants.textures.gunTextures[5];
			break;
			
		case GUN7:
			gunTexture = GameConstants.textures.gunTextures[11];
			break;

		case GUN8:
			gunTexture = GameConstants.textures.gunTextures[12];
			break;

		case GUN9:
			gunTexture = GameConstants.textures.gunTextures[10];
			break;

		case GUN10:
			gunTexture = GameConstants.textures.gunTextures[14];
			break;

		case GUN_VACUUM_ITEM:
			gunTexture = GameConstants.textures.gunTextures[16];
			break;

		case GUN_BLACKHOLE:
			gunTexture = GameConstants.textures.gunTextures[15];
			break;

		case VISIBLE_PAYER:
			gunTexture = GameConstants.textures.gunTextures[18];
			break;

		case RECORVER_PH_50:
			gunTexture = GameConstants.textures.gunTextures[8];
			break;
			
		case ENERGY_50:
			gunTexture = GameConstants.textures.gunTextures[6];
			break;
			
		case ENERGY_FULL:
			gunTexture = GameConstants.textures.gunTextures[7];
			break;
		case CANDY_BIG:
			gunTexture = GameConstants.textures.gunTextures[19];
			break;
		case RANDOM_X2_X3_BONUS:
			gunTexture = GameConstants.textures.gunTextures[13];
			break;
		case HP_X2:
			gunTexture = GameConstants.textures.gunTextures[9];
			break;
		case IMPROVE_ENERGY_HP_10:
			gunTexture = GameConstants.textures.gunTextures[17];
			break;

		case SPECIAL_SKILL:
			gunTexture = GameConstants.textures.gunTextures[23];
			break;
		
		case GUN_THUNDER:
			gunTexture = GameConstants.textures.gunTextures[21];
			break;
			
		case GUN_THUNDERx2:
			gunTexture = GameConstants.textures.gunTextures[22];
			break;
		}
	}

	public void showGunBanner(PickupItem i) { 
		// The ready banner drops from y -100 to the vertical centre over 0.6 seconds and triggers
		// FadeOutPanelListener. It then fades out over 3 seconds, and ResetStateListener runs at
		// the end.
		readyBanner.setAlpha(1.0f);

		MoveYModifier readyBannerModifier = new MoveYModifier(0.60f, -100, (480 - GameConstants.textures.readyBannerTexture.getHeight()) / 2, new FadeOutPanelListener(this), EaseSineInOut.getInstance());

		AlphaModifier effec = new AlphaModifier(3f, 1, 0f, new ResetStateListener(this));
		SequenceEntityModifier showEffectModifier = new SequenceEntityModifier(readyBannerModifier, effec);
		readyBanner.registerEntityModifier(showEffectModifier);
	}

	protected void showAlert(String s) {
		// Old modifiers are cleared so a repeated alert does not stack animations. The text is
		// centred horizontally at y 380, then moved from above the screen to y 400.
		alertText.clearEntityModifiers();
		alertText.setText(s);
		alertText.setPosition((720 - alertText.getWidth()) / 2,
				380.0F);

		MoveYModifier moveyr = new MoveYModifier(1.0f, -alertText.getHeight(),
				alertText.getY() + 20f, EaseBackIn.getInstance());

		alertText.registerEntityModifier(moveyr);

		// An alpha change from 1 to 1 only serves as a 2-second timer for HideAlertListener. It
		// runs alongside the move.
		AlphaModifier effec = new AlphaModifier(2f, 1f, 1f, new HideAlertListener(
				this));
		alertText.registerEntityModifier(effec);
		alertText.setVisible(true);
	}

	public void setPopupVisible(boolean visible) {
		popupLayer.setVisible(visible);
		// active is set to false whether the layer is being shown or hidden.
		popupLayer.active = false;
	}

	public void updatePopup(boolean visible, float maxScale) {
		popupLayer.activate(visible, maxScale);
	}

	public void showMessage(String s) {
		// Differs from setMessage only in also making the text fully opaque.
		messageText.setAlpha(1.0f);

		messageText.setText(s);
		messageText.invalidateText();
		// The text is invalidated before its width is read, so it is centred on the new string.
		messageText.setPosition((720 - messageText.getWidth()) / 2,
				380.0F);

	}

	/**
	 * The two layers get opposite flags, so exactly one of them is stopped.
	 */
	public void setLayersPaused(boolean paused) {
		frontScroller.setStopped(paused);
		backScroller.setStopped(!paused);
	}

	public void addScore(int a) {
		// The new total is saved to GamePrefs and becomes baseScore, so later updateScore calls
		// count up from it. For example, saved 200 plus 50 gives 250.
		int score = (int) GamePrefs.getCoinSave() + a;
		baseScore = score;
		GamePrefs.setCoinSave(score);
	}

	public void setMessage(String s) {
		messageText.setText(s);
		messageText.invalidateText();
		messageText.setPosition((720 - messageText.getWidth()) / 2,
				380.0F);
	}

	public void setPopupValue(int combo) {
		popupLayer.shrink(combo);
	}

	protected void loadMap(String id) {
		try {
			TMXLoader loader = new TMXLoader(
					GameConstants.gameActivity.getAssets(),
					GameConstants.gameActivity.getTextureManager(),
					BufferManager.getVertexBufferObjectManager());
			// Ids become asset paths of the form map/map<id>.tmx. A load failure is only logged,
			// and tiledMap keeps its previous value.
			tiledMap = loader.loadFromAsset("map/map" + id + ".tmx");
		} catch (TMXLoadException e) {
			GameLogger.logDebug(e.toString());
		}
	}

	protected int parseLevelNumber(String arg0) {
		// Strings "1" to "6" map to themselves. Anything else, such as "9", yields 1. A null
		// argument throws NullPointerException.
		int valNum = 1;
		if (arg0.equals("1"))
			valNum = 1;
		else if (arg0.equals("2"))
			valNum = 2;
		else if (arg0.equals("3"))
			valNum = 3;
		else if (arg0.equals("4"))
			valNum = 4;
		else if (arg0.equals("5"))
			valNum = 5;
		else if (arg0.equals("6"))
			valNum = 6;

		return valNum;

	}

	public void showNotify(String s) {
		// Old modifiers are cleared, and the text is centred horizontally on x 360.
		notifyText.clearEntityModifiers();
		notifyText.setText(s);
		notifyText.setX(360.0F - notifyText.getWidth() * 0.5F);
		notifyText.invalidateText();
		notifyText.setVisible(true);
		// The text drops from above the screen to y 240 with a back-out ease over 1 second, holds
		// for 2 seconds, and then HideSpriteListener runs.
		SequenceEntityModifier sem = new SequenceEntityModifier(
				new MoveYModifier(1.0F, -notifyText.getHeight(), 240.0F,
						EaseBackOut.getInstance()), new DelayModifier(2.0F,
						new HideSpriteListener(this)));
		notifyText.registerEntityModifier(sem);
	}

	@Override
	public void initialize() {
		// Both the pending and resume actions point at the same ShowDialogTask, replacing the one
		// the constructor set, before the base class initializes.
		GameConstants.pendingAction = new ShowDialogTask(this);
		GameConstants.resumeAction = GameConstants.pendingAction;
		super.initialize();
	}

	public void showPrompt(String s) {
		promptText.setText(s);
		// Centred horizontally, with its top edge at the vertical middle of the screen.
		promptText.setPosition( (360 - promptText.getWidth()/2f),480/2f);
		promptText.setVisible(true);
		tapToContinueText.setVisible(true);
		promptBackground.setVisible(true);
	}

	public void showTapPrompt(String s) {
		// The front layer and the player stop before the prompt appears. MarkTimerExpiredCallback
		// runs after restartDelay seconds.
		frontScroller.setStopped(true);
		player.stopMovement();
		showPrompt(s);
		registerUpdateHandler(new TimerHandler(restartDelay,
				new MarkTimerExpiredCallback(this)));
	}

	protected void initTimers() {

		// Each timer fires every timerInterval seconds. scoreTimer runs BonusTimerCallback,
		// effectTimer runs ScoreTimerCallback, and comboTimer runs BlinkTimerCallback.
		scoreTimer = new TimerHandler(timerInterval,
				new BonusTimerCallback(this));
		GameScene.this.registerUpdateHandler(scoreTimer);

		effectTimer = new TimerHandler(timerInterval,
				new ScoreTimerCallback(this));
		GameScene.this.registerUpdateHandler(effectTimer);

		comboTimer = new TimerHandler(timerInterval,
				new BlinkTimerCallback(this));
		GameScene.this.registerUpdateHandler(comboTimer);


	}

	public void showMessageAnim() {

		// Any running animation is cleared. The message is made opaque and drops from above to y
		// 380 with a back-in ease over 1 second.
		messageText.clearEntityModifiers();
		messageText.setAlpha(1.0f);
		MoveYModifier moveyr = new MoveYModifier(1.0f, -messageText.getHeight(),
				380.0F, EaseBackIn.getInstance());

		messageText.registerEntityModifier(moveyr);
		messageText.setVisible(true);
	}

	public void checkCombo() {

		// Only while scoring is active. The shown count is hits plus bonus, so 7 and 3 give "COMBO
		// ! 10", and restarting comboTimer gives the combo a fresh interval.
		if (scoreActive) {

			setMessage("COMBO ! " + (collectHits + comboBonus));

			comboTimer.reset();
		}
	}

	protected void initPauseButton() {
		// Top-right corner, 5 pixels down. Its listener opens the pause dialog path through
		// ShowDialogListener.
		pauseButton = new ButtonSprite(720
				- GameConstants.textures.pauseButtonTexture.getWidth(), 5,
				GameConstants.textures.pauseButtonTexture,
				BufferManager.getVertexBufferObjectManager());
		ShowDialogListener clickListener = new ShowDialogListener(this);
		pauseButton.setOnClickListener(clickListener);
		registerTouchArea(pauseButton);
		hudLayer.attachChild(pauseButton);

	}

	private void initMessageTexts() {

		// Both texts start empty and hidden. showAlert and showMessageAnim make them visible.
		alertText = new Text(0.0f, 0f, GameConstants.fontMain, "", 100,
				BufferManager.getVertexBufferObjectManager());
		alertText.setVisible(false);
		hudLayer.attachChild(alertText);

		messageText = new Text(0.0f, 0f, GameConstants.fontMain, "", 100,
				BufferManager.getVertexBufferObjectManager());

		messageText.setVisible(false);
		hudLayer.attachChild(messageText);

	}

	protected void initPopupLayer() {
		popupLayer = new TimerBar();

		hudLayer.attachChild(popupLayer);
	}

	protected void postToUi() {
		// StartLevelRunnable runs on the Android UI thread.
		GameConstants.gameActivity.runOnUiThread(new StartLevelRunnable(this));
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Per-frame work runs only while the player is alive. A frozen scene skips entity
		// streaming. Once GameConstants.isGameOver is set, only the back-layer carrots stream.
		super.onManagedUpdate(pSecondsElapsed);

		if (player.alive) {
			updateScoreDisplay();
			spawnFrontEvents();

			if (!frozen) {
				if (GameConstants.isGameOver)
					spawnBackEvents();
				else
					spawnPendingEvents();
			}

			// Hiển thị banner khi vượt điểm cao nhất lần đầu
			if (!gunDropShown) {
				// This test truncates through a long cast, whereas updateScoreDisplay rounds, so
				// the banner can fire up to one point later.
				long score = (long) (GameConstants.cameraX / GameConstants.distancePerPoint + GameConstants.points);
				if (bestScore < score)
					showGunDropBanner();
			}

			// cameraX is updated last, so this frame's score and banner checks use the previous
			// frame's value.
			GameConstants.cameraX = Math.abs(backScroller.getX()) + Math.abs(frontScroller.getX());
		}
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent event) {
		if (event.isActionDown()) {
			// A tap closes a visible prompt only while waitingForTap is set.
			if (waitingForTap && promptText.isVisible())
				dismissPrompt();

			if (player.alive) {
				// Pressing starts a rise with a fresh hold timer and the up-start animation, and
				// releasing ends it. Every event still goes to the base scene so that buttons and
				// the gauge knob receive their touches.
				player.holdTime = 0.0f;
				player.touching = true;
				player.isRising = true;
				player.playBodyAnimation(MovePattern.UP_START, null);
			}
		} else if (event.isActionUp() && player.alive) {
			player.touching = false;
			player.holdTime = 0.0f;
			player.isRising = false;
		}
		return super.onSceneTouchEvent(event);
	}
	
	private void initBanners() {
		// Both banners start hidden, centred horizontally at y -100 above the screen.
		// showGunBanner and showGoBanner drop them in.
		readyBanner = new Sprite(
				(720 - GameConstants.textures.readyBannerTexture.getWidth()) / 2,
				-100, GameConstants.textures.readyBannerTexture,
				BufferManager.getVertexBufferObjectManager());
		readyBanner.setVisible(false);
		
		spriteLayer.attachChild(readyBanner);
		
		goBanner = new Sprite(
				(720 - GameConstants.textures.goBannerTexture.getWidth()) / 2,
				-100, GameConstants.textures.goBannerTexture,
				BufferManager.getVertexBufferObjectManager());
		
		goBanner.setVisible(false);
		spriteLayer.attachChild(goBanner);
	}
	
	private void initPickupPools() {
	    item0Pool = new PickupPool(PickupType.ITEM0, frontScroller);
	    item1Pool = new PickupPool(PickupType.ITEM1, frontScroller);
	    item2Pool = new PickupPool(PickupType.ITEM2, frontScroller);
	    item3Pool = new PickupPool(PickupType.ITEM3, frontScroller);
	    item4Pool = new PickupPool(PickupType.ITEM4, frontScroller);
	    item5Pool = new PickupPool(PickupType.ITEM5, frontScroller);
	    item6Pool = new PickupPool(PickupType.ITEM6, frontScroller);
	    item7Pool = new PickupPool(PickupType.ITEM7, frontScroller);

	    carrot1Pool = new PickupPool(PickupType.ITEM_CARROT_1, frontScroller);
	    carrot2Pool = new PickupPool(PickupType.ITEM_CARROT_2, frontScroller);

	    carrot1FarPool = new PickupPool(PickupType.ITEM_CARROT_1, backScroller);
	    carrot2FarPool = new PickupPool(PickupType.ITEM_CARROT_2, backScroller);

	    // Combo-end markers come from a front-layer pool even though spawnBackEvents attaches them
	    // to the back layer.
	    comboEndPool = new PickupPool(PickupType.CHECK_POINT_COMBO_END, frontScroller);

	    bonus0Pool = new ItemPool(ItemType.ITEM0, frontScroller);
	    bonus1Pool = new ItemPool(ItemType.ITEM1, frontScroller);
	    bonus2Pool = new ItemPool(ItemType.ITEM2, frontScroller);
	    bonus3Pool = new ItemPool(ItemType.ITEM3, frontScroller);
	    bonus4Pool = new ItemPool(ItemType.ITEM4, frontScroller);
	    bonus5Pool = new ItemPool(ItemType.ITEM5, frontScroller);

	    // gunTempPool is built first because the GUN5 and GUN6 pools receive it. Every weapon pool
	    // shares activeEnemies and hudLayer.
	    gunTempPool = new WeaponPool(BonusType.GUN_TEMP, activeEnemies, hudLayer, null);
	    gunDefaultPool = new WeaponPool(BonusType.DEFAULT, activeEnemies, hudLayer, null);
	    gun1Pool = new WeaponPool(BonusType.GUN1, activeEnemies, hudLayer, null);
	    gun2Pool = new WeaponPool(BonusType.GUN2, activeEnemies, hudLayer, null);
	    gun3Pool = new WeaponPool(BonusType.GUN3, activeEnemies, hudLayer, null);
	    gun4Pool = new WeaponPool(BonusType.GUN4, activeEnemies, hudLayer, null);
	    gun5Pool = new WeaponPool(BonusType.GUN5, activeEnemies, hudLayer, gunTempPool);
	    gun6Pool = new WeaponPool(BonusType.GUN6, activeEnemies, hudLayer, gunTempPool);

	    gun7Pool = new WeaponPool(BonusType.GUN7, activeEnemies, hudLayer, null);
	    gun8Pool = new WeaponPool(BonusType.GUN8, activeEnemies, hudLayer, null);
	    gun9Pool = new WeaponPool(BonusType.GUN9, activeEnemies, hudLayer, null);
	    gun10Pool = new WeaponPool(BonusType.GUN10, activeEnemies, hudLayer, null);

	    gunBlackholePool = new WeaponPool(BonusType.GUN_BLACKHOLE, activeEnemies, hudLayer, null);
	    gunVacuumPool = new WeaponPool(BonusType.GUN_VACUUM_ITEM, activeEnemies, hudLayer, null);
	}

	private void initEnemyPools() {
	    // Every enemy pool receives the player, so this must run after initPlayer.
	    enemyDynamicPool = new EnemyPool(ObjectType.DYNAMIC, frontScroller, player);
	    enemyStaticPool = new EnemyPool(ObjectType.STATIC, frontScroller, player);
	    enemyRunPool = new EnemyPool(ObjectType.RUN, frontScroller, player);
	    enemyDownHalfPool = new EnemyPool(ObjectType.DOWNHAFT, frontScroller, player);
	    enemyUpDownPool = new EnemyPool(ObjectType.UPDOWN, frontScroller, player);
	    enemyUpHalfPool = new EnemyPool(ObjectType.UPHAFE, frontScroller, player);
	    enemyBatmanPool = new EnemyPool(ObjectType.ENEMY_BATMAN, frontScroller, player);
	    enemyFishPool = new EnemyPool(ObjectType.ENEMY_FISH, frontScroller, player);
	    enemyBirdPool = new EnemyPool(ObjectType.ENEMY_BIRD, frontScroller, player);
	    enemyBeePool = new EnemyPool(ObjectType.ENEMY_BEE, frontScroller, player);
	    enemyCactusPool = new EnemyPool(ObjectType.ENEMY_CACTUS, frontScroller, player);
	    enemyDestroyPool = new EnemyPool(ObjectType.DESTROY, frontScroller, player);
	}

}
