/*
 * Moves the player's collision box vertically under a hand-rolled gravity and tests it every frame
 * against the enemy, pickup, animated-item, dropped-pickup, carrot and checkpoint lists it shares
 * with the scene. Each collision is routed to onHit, onItemEaten, onItemCollected or
 * onCheckPointEvent, and these update the score fields in GameConstants and the counters on the
 * GameScene held in physicsTarget. A collected bonus goes through setGunKind, which shows a
 * message and then calls applyGunKind, where most weapon kinds swap the body sprite and start a
 * timed weapon. A timed weapon is a looped fire modifier, a child hit area whose expiry timer sits
 * in GameConstants.gunTimer, a black hole, or a one-shot effect. resetGun tears a weapon down
 * through clearBullets and restores the default body. setGunPools has to be called before
 * obtainGunBullet, and the ship does nothing per frame until alive is set by resetToStart or
 * resumeMovement.
 */
package com.talvovex.bomb;

import java.util.ArrayList;
import java.util.LinkedList;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseSineInOut;

import com.talvovex.game.AudioManager;
import com.talvovex.game.BonusType;
import com.talvovex.game.CheckPointType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GameLogger;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.ItemType;
import com.talvovex.game.MovePattern;
import com.talvovex.game.PickupType;
import com.talvovex.game.WeaponType;
import com.talvovex.game.pool.WeaponPool;
import com.talvovex.menu.GameScene;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.ScrollingEntity;

public class PlayerShip extends Rectangle {
  /**
   * The last MovePattern that playBodyAnimation accepted. A rejected request leaves it unchanged.
   */
  MovePattern gunKindState;

  public float startX;
  public float startY;
  public WeaponType bodyType = WeaponType.NORMAL;
  /**
   * The body that resetGun and restoreDefaultBody switch back to once a weapon ends.
   */
  public WeaponType DEFAULT_BODY_TYPE = WeaponType.NORMAL;
  /**
   * The bonus weapon currently held. setGunKind changes it only for kinds that pass
   * isGunCollectable, and resetGun sets it to null.
   */
  public BonusType gunKind = BonusType.GUN9;
  GameScene physicsTarget = null;
  /**
   * Seconds after a non-fatal hit before ColorRestoreTimerCallback runs.
   */
  private final int HIT_FLASH_INTERVAL = 1;
  /**
   * Seconds used for the hit-recovery and death timers in onHit. plunge also derives its durations
   * from it: 1.5 s to fall and 1.0 s to rotate.
   */
  private final float FIRE_DELAY = 2.0f;
  /**
   * Duration of the shrink in flashSprite.
   */
  private final float FLASH_DELAY = 0.5f;
  /**
   * canFire gates the per-frame collision checks and playBodyAnimation. onHit clears canMove, and
   * while it is clear no further enemy or floor hits register.
   */
  public boolean canFire = true, canMove = true;
  /**
   * While set, onManagedUpdate also scans droppedPickups.
   */
  public boolean droppedPickupsActive = false;
  /**
   * Set while a weapon is running. resetGun tears a weapon down only when this is true.
   */
  public boolean active = false;
  /**
   * onManagedUpdate skips all movement and collision work while this is false. It starts false.
   */
  public boolean alive = false;
  /**
   * When cleared, enemy contact is ignored. VISIBLE_PAYER clears it.
   */
  public boolean enemyHitsEnabled = true;
  /**
   * While set, playBodyAnimation ignores requests. switchBodySprite(NORMAL) and resetGun clear it.
   */
  boolean isShooting = false;
  /**
   * Milliseconds per frame for the four-frame body loops.
   */
  public long frameDuration = 100;
  /**
   * Holds the full width passed to the constructor. It is used as the body sprite's leftward x
   * offset.
   */
  public float bodyScale = 1.0f;
  public float bodyOffsetY = 1.0f;
  /**
   * Signed vertical speed that gravity steps each frame. Its starting value of -30 makes the
   * constructor start the ship moving upward at 30 px/s.
   */
  public float velocityY = -30.0f;
  /**
   * Hit points and their cap. HP_X2 doubles both, and every refill is clamped to maxEnergy.
   */
  public int energy = 5, maxEnergy = 5;
  /**
   * Cap on the magnitude of velocityY, in pixels per second.
   */
  private int MAX_VELOCITY = 200;
  /**
   * Added to or subtracted from velocityY once per frame, not scaled by elapsed time. From rest,
   * falling reaches the 200 cap after 10 frames.
   */
  private final float GRAVITY = 20.0f;
  /**
   * The value of the last level checkpoint. A value of zero or less is replaced by
   * GameConstants.stageHeight. applyCheckPointSpeed turns it into GameConstants.runSpeed.
   */
  int checkPointTag =0;
  /**
   * Combo threshold. The combo message first appears when the count exceeds 5, that is on the
   * sixth hit.
   */
  private final int COMBO_SCORE = 5;
  Entity parentLayer = null;
  ScrollingEntity gameScene = null;
  /**
   * Period of fireTimer in seconds. onHit restarts the timer.
   */
  private float TIMER_INTERVAL= 20.0f;
  float BONUS_SPRITE_TIME = 2.0f;
  /**
   * Chooses the rising or falling branch of the gravity step in onManagedUpdate.
   */
  public boolean isRising = false;
  public boolean touching = false;
  public float holdTime = 0;
  /**
   * While set, enemies touched in onManagedUpdate are sent back with enterFromRight instead of
   * damaging the ship.
   */
  boolean isBouncing = false;
  /**
   * The constructor replaces these initial lists with the lists shared with the scene, so entities
   * the scene adds become visible to the collision loops.
   */
  private LinkedList<BombSprite> enemyList = new LinkedList<BombSprite>();
  private LinkedList<PickupItem> pickupList = new LinkedList<PickupItem>();
  private LinkedList<ItemPickup> animatedItemList = new LinkedList<ItemPickup>();
  public LinkedList<PickupItem> carrotList = new LinkedList<PickupItem>();
  public LinkedList<CheckPointSprite> checkPointList = new LinkedList<CheckPointSprite>();
  /**
   * Owned by the ship and scanned only while droppedPickupsActive is set.
   */
  public ArrayList<PickupItem> droppedPickups = new ArrayList<PickupItem>();
  /**
   * Each count/delay pair is passed to startLoopFire as (time, interval). The count is the total
   * duration in seconds, not a number of shots.
   */
  private float gunDelayA = 0.6f;
  private int gunCountA = 15 ;
  private float gunDelayB = 0.6f;
  private int gunCountB = 30;
  /**
   * With gunCountC at 15, GUN2 fires every 0.2 s for (int)(15 / 0.2) = 75 loop iterations.
   */
  private float gunIntervalC = 0.2f;
  private int gunCountC = 15;
  private float gunIntervalD = 0.2f;
  private int gunCountD = 30;
  private float gunDelayE = 0.7f;
  private int gunCountE = 15;
  private float gunDelayF = 0.7f;
  private int gunCountF = 30;
  /**
   * Durations in seconds that fireElectricGun receives for GUN7 and GUN8 respectively.
   */
  private float laserDelay = 10;
  private int laserCount = 20;
  /**
   * Seconds the vacuum field and the black hole last.
   */
  private int vacuumTime = 10;
  private int blackHoleTime =15;
  /**
   * Total seconds of the VISIBLE_PAYER blink loop.
   */
  private int loopCount =30;
  /**
   * Seconds a random x2/x3 score multiplier lasts.
   */
  private int delayScore =10;
  int scoreTimerLength= 20;
  /**
   * Seconds the thunder gun lasts for GUN_THUNDER and GUN_THUNDERx2.
   */
  private float thunderDelay = 10;
  private int thunderDelayX2 = 20;
  public  boolean invincible = false;
  /**
   * Set by SPECIAL_SKILL. It changes what eating ITEM7 does.
   */
  public  boolean hasSpecialSkill = false;
  /**
   * Exclusive bound for randomGunKind, giving 16 equally likely outcomes, 0 to 15.
   */
  int gunBurstCount = 16;
  /**
   * The running hit areas, kept so that clearBullets can detach and dispose them.
   */
  private AnimatedHitArea electricGun = null;
  private StoppingHitArea thunderGun = null;
  private WindFieldArea vacuumGun = null;
  public boolean scoreActive = false;
  /**
   * Moves this rectangle by its velocity on each update. The gravity step rewrites that velocity
   * every frame.
   */
  PhysicsHandler physicsHandler;
  /**
   * Bullet pools indexed by obtainGunBullet. They are null until setGunPools is called.
   */
  private WeaponPool poolGunA, poolGunB,  poolGunC, poolGunD, poolGunE, poolGunF, poolGunG, poolGunH, poolGunI, poolGunJ, poolGunK, poolGunL, poolGunM;
  AnimatedSprite bodySprite;
  Gun gunSprite;
  Sprite effectSprite, bigSpriteLeft, bigSpriteRight, bannerTop, bannerBottom, tailSprite;
  private Sprite hazardSpriteA, hazardSpriteB, bonusSpriteA, bonusSpriteB;
  /**
   * Contact rectangles behind the ship that playBodyAnimation switches on and off.
   */
  private CollisionRectangle efectSprite;
  private CollisionRectangle efectSpriteLarge;
  /**
   * fireLoop is kept so that resetGun can unregister it while it is still running.
   */
  LoopEntityModifier fireLoop, shieldLoop;
  Color tintColor;
  /**
   * Size of the current weapon's hit area. setGunSize sets it, and the fire and spawn methods read
   * it.
   */
  private float bulletWidth, bulletHeight;
  TimerHandler fireTimer, scoreTimer, shotTimer;

  public PlayerShip(float x, float y, float w, float h,
                    LinkedList<BombSprite> enemies, LinkedList<PickupItem> items,
                    LinkedList<PickupItem> carrots, LinkedList<ItemPickup> itemPickup, LinkedList<CheckPointSprite> checkItems, Entity parentLayer, ScrollingEntity game, GameScene physicsTarget) {
    // The collision box is 10 px narrower and 20 px shorter than the size passed in. For example,
    // 100 x 80 becomes 90 x 60. The box itself is made fully transparent, and the child sprites
    // draw the ship.
    super(x, y, w - 10, h - 20, BufferManager.getVertexBufferObjectManager());
    setAlpha(0.0f);
    // bodyScale must be set before switchBodySprite runs below, because the body sprite's x offset
    // is taken from it.
    bodyScale = w;
    this.physicsTarget = physicsTarget;
    this.parentLayer = parentLayer;
    this.gameScene = game;
    this.parentLayer.setIgnoreUpdate(false);
    // The lists are assigned before createSideBullets and createHitSprites run. The side
    // rectangles capture enemyList when they are built.
    this.enemyList = enemies;
    this.pickupList = items;
    this.animatedItemList = itemPickup;
    this.carrotList = carrots;
    this.checkPointList = checkItems;
    // The physics handler starts with no acceleration and with velocityY as its initial vertical
    // speed. Gravity is applied by onManagedUpdate instead.
    physicsHandler = new PhysicsHandler(this);
    physicsHandler.setAcceleration(0);
    physicsHandler.setVelocityY(velocityY);
    this.registerUpdateHandler(physicsHandler);
    this.switchBodySprite(bodyType);
    this.createSideBullets();
    this.createHitSprites();
    this.setCullingEnabled(true);
    // The banner and big sprites go on parentLayer, not on this rectangle, so they do not move
    // with the ship.
    startFireTimer();
    createBannerSprites();
    createEatItemSprite();
    createBigSprites();
  }
  
  /**
   * Builds the sprite shown at the ship's right edge when ITEM7 is eaten with the special skill.
   * It sits hidden on parentLayer until then.
   */
  private void createEatItemSprite() {
    tailSprite = new Sprite(getX() + getWidth(), getY(), GameConstants.textures.eatItemRegion,
        BufferManager.getVertexBufferObjectManager());
    tailSprite.setVisible(false);
    parentLayer.attachChild(tailSprite);
  }
  
  /**
   * Parks both big sprites at x = 720, vertically centred in a 480 px tall area and hidden, until
   * animateBigSprites slides them across.
   */
  private void createBigSprites() {
    bigSpriteRight = new Sprite(720, (480 - GameConstants.textures.bannerRightRegion.getHeight()) / 2.0f,
        GameConstants.textures.bannerRightRegion, BufferManager.getVertexBufferObjectManager());
    bigSpriteRight.setVisible(false);
    parentLayer.attachChild(bigSpriteRight);
    bigSpriteLeft = new Sprite(720, (480 - GameConstants.textures.bannerLeftRegion.getHeight()) / 2.0f,
        GameConstants.textures.bannerLeftRegion, BufferManager.getVertexBufferObjectManager());
    bigSpriteLeft.setVisible(false);
    parentLayer.attachChild(bigSpriteLeft);
  }
  
  /**
   * The right sprite slides from 720 to 0 in 0.6 s, holds for 0.8 s, then moves to -720, for 2.0 s
   * in all. The left sprite eases to its horizontal centre in 0.5 s, holds for 0.5 s and leaves
   * past its own width, after which HideBonusSpritesListener runs. A 400 px wide left sprite, for
   * example, stops at (720 - 400) / 2 = 160.
   */
  private void animateBigSprites() {
    SequenceEntityModifier sequencer = new SequenceEntityModifier(
        new MoveXModifier(0.6f, 720, 0),
        new DelayModifier(0.8f),
        new MoveXModifier(0.6f, 0, -720));
    SequenceEntityModifier sequencer2 = new SequenceEntityModifier(
            new MoveXModifier(0.5f, 720, (720 - bigSpriteLeft.getWidth()) / 2.0f, EaseBackOut.getInstance()),
            new DelayModifier(0.5f),
            new MoveXModifier(0.5f, (720 - bigSpriteLeft.getWidth()) / 2.0f, -bigSpriteLeft.getWidth(), new HideBonusSpritesListener(this), EaseBackIn.getInstance()));
    bigSpriteLeft.setVisible(true);
    bigSpriteRight.setVisible(true);
    bigSpriteLeft.registerEntityModifier(sequencer2);
    bigSpriteRight.registerEntityModifier(sequencer);
  }
  
  /**
   * Runs SlowdownModifierListener after 0.8 s and SpeedUpModifierListener after 1.6 s. The two
   * delays run in sequence on this entity.
   */
  private void startBonusSequence() {
    registerEntityModifier(new SequenceEntityModifier(
        new DelayModifier(0.8f, new SlowdownModifierListener(this)), 
        new DelayModifier(0.8f, new SpeedUpModifierListener(this))));
  }
  
  /**
   * Same two-step timing as startBonusSequence: SlowdownEndListener at 0.8 s, then
   * SpeedResetModifierListener at 1.6 s.
   */
  final void startSpeedSequence() {
    registerEntityModifier(new SequenceEntityModifier(
        new DelayModifier(0.8f, new SlowdownEndListener(this)), 
        new DelayModifier(0.8f, new SpeedResetModifierListener(this))));
  }
  
  private void createBannerSprites() {
    // Banners are parked above the screen at y = -100 and hidden. showBannerTop and
    // showBannerBottom move them down to the vertical centre.
    bannerTop = new Sprite((720 - GameConstants.textures.bannerTopRegion.getWidth()) / 2f, -100.0f, GameConstants.textures.bannerTopRegion,
        BufferManager.getVertexBufferObjectManager());
    parentLayer.attachChild(bannerTop);
    bannerTop.setVisible(false);
    bannerBottom = new Sprite((720 - GameConstants.textures.bannerBottomRegion.getWidth()) / 2f, -100.0f,
        GameConstants.textures.bannerBottomRegion, BufferManager.getVertexBufferObjectManager());
    parentLayer.attachChild(bannerBottom);
    bannerBottom.setVisible(false);
  }

  void applyScale(float scale) {
    this.setScale(scale);
  }

  /**
   * Drops the ship from its current y to 480 over 1.5 s while rotating it 180 degrees over 1.0 s.
   * resetToStart sets the rotation back to 0.
   */
  protected void plunge() {
    ParallelEntityModifier modifier = new ParallelEntityModifier(new MoveYModifier(FIRE_DELAY - 0.5f, this.getY(), 480.0f),
        new RotationModifier(FIRE_DELAY - 1.0f, 0, 180.0f));
    this.registerEntityModifier(modifier);
  }

  /**
   * setGunSize runs first because the hit area's size and vertical offset come from bulletHeight.
   * The area is a child of the ship placed 52 px past its right edge, so it travels with the ship.
   * For example, a 40 px tall region puts it at y = 38 - 10 = 28.
   */
  protected void fireElectricGun(float time) {
    active = true;
    setGunSize(gunKind);
    AudioManager.playEffectMusic("new_electric_gun.ogg");
    electricGun = new AnimatedHitArea(getWidth() + 52, 38 - bulletHeight/4, bulletWidth, bulletHeight, enemyList, parentLayer);
    electricGun.active = true;
    if (!electricGun.hasParent()) {
      this.attachChild(electricGun);
    }
    // The gun's expiry timer is stored in the shared GameConstants.gunTimer so clearBullets can
    // unregister it. Only the most recently started gun's timer is held there.
    GameConstants.gunTimer = new TimerHandler(time, new ClearTimerCallback(this));
    electricGun.registerUpdateHandler(GameConstants.gunTimer);
    // Shows the scene's timed popup for the same duration as the gun.
    physicsTarget.updatePopup(true, time);
  }

  /**
   * Loops (int)(time / interval) times, and each iteration fires through
   * ShotgunFireModifierListener after one interval. GUN3, for example, runs 30 s at 0.2 s for 150
   * shots. ReloadModifierListener runs when the loop ends, and the popup is hidden rather than
   * timed.
   */
  protected void startLoopFire(float time, float interval) {
    active = true;
    fireLoop = new LoopEntityModifier(
    new DelayModifier(interval, new ShotgunFireModifierListener(this, time, interval)), (int) (time / interval),
    new ReloadModifierListener(this));
    physicsTarget.updatePopup(false, 0);
    registerEntityModifier(fireLoop);
  }

  // Shows the bonus message with the given index on the UI thread.
  protected void showMessage(int index) {
    GameConstants.gameActivity.runOnUiThread(new SpawnBonusRunnable(this, index));
  }

  /**
   * Both level checkpoints store the checkpoint's tag before showing a banner, because
   * applyCheckPointSpeed reads it later. Tutorial checkpoints only show a prompt, and the finish
   * checkpoint also saves the tutorial-finished preference. Types not listed here do nothing.
   */
  protected void onCheckPointEvent(CheckPointType type, CheckPointSprite item) {
    switch (type) {
    case CHECK_POINT_NEXT_LEVEL_BEGIN:
      checkPointTag = item.getTag();
      if (checkPointTag <= 0)  {
        checkPointTag = GameConstants.stageHeight;
      }
      showBannerTop();
      return;
    case CHECK_POINT_NEXT_LEVEL_END:
      checkPointTag = item.getTag();
      if (checkPointTag <= 0)  {
        checkPointTag = GameConstants.stageHeight;
      }
      showBannerBottom();
      return;
    case  CHECK_POINT_TUTORIAL_ITEM_STATIC:
        physicsTarget.showTapPrompt("collect items");
        return;
    case  CHECK_POINT_TUTORIAL_ITEM_ANIMATION:
      physicsTarget.showTapPrompt("collect animated items");
        return;
    case  CHECK_POINT_TUTORIAL_ENEMY:
      physicsTarget.showTapPrompt("avoid wild animals");
        return;
    case  CHECK_POINT_TUTORIAL_GIFST:
      physicsTarget.showTapPrompt("collect gift to have gun or special skill for free");
        return;
    case  CHECK_POINT_TUTORIAL_STRAWBERRY:
      physicsTarget.showTapPrompt("collect strawberries to buy gun or special skill");
        return;
    case  CHECK_POINT_TUTORIAL_FINISH:
        GamePrefs.setTutorialFinish(true);
        physicsTarget.showNotify("Tutorial is completed!");
        return;
  }
  }

  /**
   * Once a level banner is in place the checkpoint's value is the scroll speed; the parallax
   * follows it as in ResetStateListener.
   */
  void applyCheckPointSpeed() {
    GameConstants.runSpeed = checkPointTag;
    // The parallax rate is gunCharges scaled by runSpeed / stageHeight. For example, a checkpoint
    // whose tag equals stageHeight yields a rate of exactly gunCharges.
    physicsTarget.background.setParallaxChangePerSecond(GameConstants.gunCharges
        * GameConstants.runSpeed / GameConstants.stageHeight);
  }

  /**
   * The message and the effect run for every kind, but gunKind is replaced only for collectable
   * kinds. A kind such as ENERGY_FULL therefore leaves the current weapon recorded, and a later
   * resetGun tears down that weapon.
   */
  public void setGunKind(BonusType kind) {
    if (isGunCollectable(kind)) {
      gunKind = kind;
    }
    spawnGunEffect(kind);
    applyGunKind(kind);
  }

  /**
   * Every ItemType scores scoreMultiplier * 10, e.g. 20 points while a x2 bonus sets
   * scoreMultiplier to 2. Each also feeds the combo counter and the gauge by 1.
   */
  public void onItemCollected(ItemType type) {
    switch (type) {
    case ITEM0:
      // The scene's scoreTimer is restarted and collectHits is raised before checkCombo, so the
      // combo check sees the new count. The same count drives the combo message in
      // onManagedUpdate.
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    case ITEM1:
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    case ITEM2:
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    case ITEM3:
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    case ITEM4:
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    case ITEM5:
      AudioManager.playNote();
      GameConstants.points += GameConstants.scoreMultiplier * 10;
      physicsTarget.scoreTimer.reset();
      physicsTarget.collectHits++;
      physicsTarget.updateGauge(1);
      physicsTarget.checkCombo();
      break;
    }
  }

  /**
   * Ordinary pickups score scoreMultiplier * 5 and count toward the combo. Carrots score
   * scoreMultiplier * 15 and advance comboBonus and slotIndex instead. ITEM7 either replays the
   * special-skill effect or swaps to a random gun.
   */
  public void onItemEaten(PickupType type, PickupItem item) {
    switch (type) {
      case ITEM0:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM1:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM2:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM3:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM4:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM5:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM6:
        AudioManager.playNote();
        GameConstants.points += GameConstants.scoreMultiplier * 5;
        physicsTarget.scoreTimer.reset();
        physicsTarget.collectHits++;
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
      break;
      case ITEM7:
        if (hasSpecialSkill) {
          // With the special skill active, ITEM7 only plays a sound and pulses tailSprite from
          // scale 1.0 to 1.3 about its centre over 0.5 s. HideVisibleModifierListener then runs.
          AudioManager.playSound(AudioManager.EAT_SPECIAL_ALT_SOUND, "eateitemSp.ogg");
          tailSprite.setPosition(getX() + getWidth(), getY());
          tailSprite.setVisible(true);
          ScaleAtModifier modifier = new  ScaleAtModifier(0.5f, 1.0f, 1.3f, tailSprite.getWidth() / 2, tailSprite.getHeight() / 2, new HideVisibleModifierListener(this), EaseSineInOut.getInstance());
          tailSprite.registerEntityModifier(modifier);
        } else {
          // Without the skill, ITEM7 swaps weapons. resetGun tears down the current one only if a
          // weapon is active and its kind is collectable, then a random kind is applied through
          // setGunKind.
          ParticleEffects.emitShockwave(parentLayer, getX() + getWidth() + tailSprite.getWidth() / 2 ,  getY() + tailSprite.getHeight() / 2, 10, 10);
          AudioManager.playSound(AudioManager.EAT_SPECIAL_SOUND, "eateitemSp.ogg");
          resetGun(this.gunKind);
          setGunKind(randomGunKind());
        }
        break;
      case ITEM_CARROT_1:
        AudioManager.playSound(AudioManager.STRAWBERRY_SOUND, "eateitem_strawberry.ogg");
        // A carrot scores 15 per multiplier step, so 45 points under x3. It restarts the scene's
        // effectTimer instead of scoreTimer, raises comboBonus, which updateScore receives, and
        // advances GameConstants.slotIndex.
        GameConstants.points += GameConstants.scoreMultiplier * 15;
        physicsTarget.effectTimer.reset();
        physicsTarget.comboBonus++;
        physicsTarget.updateGauge(1);
        physicsTarget.updateScore(physicsTarget.comboBonus);
        physicsTarget.checkCombo();
        GameConstants.slotIndex ++;
      break;
      case ITEM_CARROT_2:
        AudioManager.playSound(AudioManager.STRAWBERRY_SOUND, "eateitem_strawberry.ogg");
        physicsTarget.effectTimer.reset();
        GameConstants.points += GameConstants.scoreMultiplier * 15;
        physicsTarget.comboBonus++;
        physicsTarget.updateScore(physicsTarget.comboBonus);
        physicsTarget.updateGauge(1);
        physicsTarget.checkCombo();
        GameConstants.slotIndex ++;
      break;
      case CHECK_POINT_COMBO_END:
        // A combo-end pickup scores nothing. It only hands the item to the scene's gun banner.
        physicsTarget.showGunBanner(item);
      break;
    }
  }

  public void switchBodySprite(WeaponType kind) {
    // Each body case hands the old body sprite to EntityUtil for detaching and disposal, builds a
    // new animated sprite, loops frames 0 to 3 at frameDuration, keeps a copy of its colour in
    // tintColor and repositions the gun sprite. WeaponType values not listed leave the body
    // unchanged.
    switch (kind) {
        case NORMAL:
          isShooting = false;
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }

          // The NORMAL body is shifted left by the full constructor width. Each gun body below is
          // shifted by that width minus 30, so it sits 30 px further right.
          bodySprite = new AnimatedSprite(-bodyScale, -bodyOffsetY, GameConstants.textures.playerTexture,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case FIRE:
          // FIRE keeps the existing body sprite frozen on frame 0, plays the death sound and
          // starts the plunge, without building a new sprite.
          bodySprite.stopAnimation(0);
          AudioManager.playSound(AudioManager.DEATH_SOUND, "death.mp3");
          plunge();
          return;
        case PLAYERGUN_AK79:
            if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyAk79Region,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYERGUN_M80:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyM80Region,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYERGUN_M90:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyM90Region,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYERGUN_AK:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyAkRegion,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYER_LAZZER:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyLazzerRegion,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYER_THUNDER:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          bodySprite = new AnimatedSprite(-(bodyScale - 30), -bodyOffsetY, GameConstants.textures.bodyThunderRegion,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true);
          tintColor = new Color(bodySprite.getColor());
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
        case PLAYER_COMBO:
          if (bodySprite != null && bodySprite.hasParent()) {
            bodySprite.stopAnimation(0);
            EntityUtil.detachOnUpdate(bodySprite);
            EntityUtil.disposeOnUpdate(bodySprite);
          }
          // The combo body is centred horizontally on the box's left edge by half its region
          // width. It animates every frame at 50 ms and does not update tintColor.
          bodySprite = new AnimatedSprite(-(GameConstants.textures.bodyComboRegion.getWidth() / 2.0f), -bodyOffsetY, GameConstants.textures.bodyComboRegion,
              BufferManager.getVertexBufferObjectManager());
          bodySprite.animate(50);
          if (!bodySprite.hasParent()) {
            this.attachChild(bodySprite);
          }
          this.positionGunSprite(kind);
          return;
    }
  }

  public void playBodyAnimation(final MovePattern gunKind, final Runnable runnable) {
    // While dead, after game over, or with isShooting set, the request is ignored and gunKindState
    // is left as it was.
    if (this.canFire && !GameConstants.isGameOver && !isShooting) {
      // Frame ranges per pattern: NORMAL 0-3 at frameDuration, UP_START 4-7, UP_MEDIUM 8-11, DOWN
      // 12-15, all looping at 50 ms. SHOT_GUN plays 16-19 once, and its listener receives the
      // runnable. The small side rectangle is active for UP_START and SHOT_GUN and the large one
      // for UP_MEDIUM and DOWN; both are reset each time.
      switch (gunKind) {
        case NORMAL:
          this.bodySprite.animate(new long[]{frameDuration, frameDuration, frameDuration, frameDuration}, 0, 3, true, new EmptyAnimationListener(this));
          this.efectSprite.setActive(false);
          this.efectSprite.reset();
          this.efectSpriteLarge.setActive(false);
          this.efectSpriteLarge.reset();
          break;
        case UP_START:
          this.bodySprite.animate(new long[]{50, 50, 50, 50}, 4, 7, true, new AnimationEndListener(this));
          this.efectSprite.setActive(true);
          this.efectSprite.reset();
          this.efectSpriteLarge.setActive(false);
          this.efectSpriteLarge.reset();
          break;
        case UP_MEDIUM:
          this.bodySprite.animate(new long[]{50, 50, 50, 50}, 8, 11, true, new DownAnimationListener(this));
          this.efectSprite.setActive(false);
          this.efectSprite.reset();
          this.efectSpriteLarge.setActive(true);
          this.efectSpriteLarge.reset();
          break;
        case DOWN:
          this.bodySprite.animate(new long[]{50, 50, 50, 50}, 12, 15, true, new NormalAnimationListener(this));
          this.efectSprite.setActive(false);
          this.efectSprite.reset();
          this.efectSpriteLarge.setActive(true);
          this.efectSpriteLarge.reset();
          break;
        case SHOT_GUN:
          this.bodySprite.animate(new long[]{50, 50, 50, 50}, 16, 19, false, new AnimationFrameListener(this, runnable));
          this.efectSprite.setActive(true);
          this.efectSprite.reset();
          this.efectSpriteLarge.setActive(false);
          this.efectSpriteLarge.reset();
          break;

      }
      gunKindState = gunKind;
    }
  }

  /**
   * Pool order matters: obtainGunBullet draws pools A to K for DEFAULT through GUN10, L for
   * GUN_BLACKHOLE and M for GUN_VACUUM_ITEM.
   */
  public void setGunPools(WeaponPool poolA, WeaponPool poolB, WeaponPool poolC, WeaponPool poolD, WeaponPool poolE, WeaponPool poolF, WeaponPool poolG, WeaponPool poolH,
                          WeaponPool poolI, WeaponPool poolJ, WeaponPool poolK, WeaponPool poolL, WeaponPool poolM) {
    poolGunA = poolA;
    poolGunB = poolB;
    poolGunC = poolC;
    poolGunD = poolD;
    poolGunE = poolE;
    poolGunF = poolF;
    poolGunG = poolG;
    poolGunH = poolH;
    poolGunI = poolI;
    poolGunJ = poolJ;
    poolGunK = poolK;
    poolGunL = poolL;
    poolGunM = poolM;
  }

  /**
   * Shrinks the sprite from scale 1 to 0 about the point (0, sprite height) over 0.5 s while
   * fading its alpha from 1 to 0.2. HideSpriteModifierListener runs when the shrink ends, and the
   * modifier unregisters itself.
   */
  protected void flashSprite(Sprite sprite) {
    ParallelEntityModifier modifier = new ParallelEntityModifier(new ScaleAtModifier(FLASH_DELAY, 1.0f, 0, 0, sprite.getHeight(),
        new HideSpriteModifierListener(this, sprite)), new AlphaModifier(0.5f, 1.0f, 0.2f));
    modifier.setAutoUnregisterWhenFinished(true);
    sprite.registerEntityModifier(modifier);
  }

  /**
   * Returns to DEFAULT_BODY_TYPE without touching the running weapon or bodyType.
   */
  public void restoreDefaultBody() {
    this.switchBodySprite(DEFAULT_BODY_TYPE);
  }

  /**
   * Like fireElectricGun but vertically centred at 50 - bulletHeight/2. It also replaces
   * GameConstants.gunTimer.
   */
  protected void fireThunderGun(float duration) {
    active = true;
    setGunSize(gunKind);
    AudioManager.playEffectMusic("new_electric_gun.ogg");
    thunderGun = new StoppingHitArea(getWidth() + 52, 50 - bulletHeight/2, bulletWidth, bulletHeight, enemyList, parentLayer);
    thunderGun.active = true;
    if (!thunderGun.hasParent()) {
      this.attachChild(thunderGun);
    }
    // ThunderGunEndCallback runs when the duration elapses: after 10 s for GUN_THUNDER or 20 s for
    // GUN_THUNDERx2. Like the other guns, this replaces whatever timer GameConstants.gunTimer
    // held.
    GameConstants.gunTimer = new TimerHandler(duration, new ThunderGunEndCallback(this));
    thunderGun.registerUpdateHandler(GameConstants.gunTimer);
    physicsTarget.updatePopup(true, duration);
  }

  /**
   * Places the gun so that its right edge lines up with the body's right edge, moved by a per-body
   * offset: 20 px beyond it for NORMAL, and 30, 30, 10, 50, 20 and 20 px inside it for the gun
   * bodies. For example, a body at x -70 that is 120 px wide, with a 40 px gun on the AK body,
   * gives -70 + 120 - 40 - 50 = -40. The call does nothing when no gun sprite exists.
   */
  protected void positionGunSprite(WeaponType kind) {
    switch (kind) {
      case NORMAL:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() + 20.0f, -35.0f);
        return;
      case PLAYERGUN_AK79:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 30, -30.0f);
        return;
      case PLAYERGUN_M80:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 30, -30.0f);
        return;
      case PLAYERGUN_M90:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 10, -30.0f);
        return;
      case PLAYERGUN_AK:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 50, -30.0f);
        return;
      case PLAYER_LAZZER:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 20.0f, -30.0f);
        return;
      case PLAYER_THUNDER:
        if (gunSprite != null)
        gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - gunSprite.getWidth() - 20.0f, -30.0f);
        return;
      case PLAYER_COMBO:
        if (gunSprite != null)
          gunSprite.setPosition(bodySprite.getX() + bodySprite.getWidth() - (gunSprite.getWidth() + 15.0f), -15.0f);
        return;
    }
  }

  /**
   * A null kind counts as collectable, so resetGun(null) can always tear down an active weapon.
   * The kinds returning true are the timed weapons; GUN9, GUN10, the black hole, the non-weapon
   * bonuses and any unlisted kind, such as SPECIAL_SKILL, return false.
   */
  public boolean isGunCollectable(BonusType kind) {
    if (kind == null) {
      return true;
    }

    boolean allowed =true;
    switch (kind) {
      case DEFAULT:
      case GUN1:
      case GUN2:
      case GUN3:
      case GUN4:
      case GUN5:
      case GUN6:
      case GUN7:
      case GUN8:
      case GUN_VACUUM_ITEM:
      case GUN_THUNDER:
      case GUN_THUNDERx2:
        allowed =true;
        break;
      case GUN9:
        allowed = false;
        break;
      case GUN10:
        allowed = false;
        break;
      case GUN_BLACKHOLE:
        allowed =false;
        break;
      case VISIBLE_PAYER:
        allowed =false;
        break;
      case RECORVER_PH_50:
        allowed =false;
        break;
      case ENERGY_50:
        allowed =false;
        break;
      case ENERGY_FULL:
        allowed =false;
        break;
      case CANDY_BIG:
        allowed =false;
        break;
      case RANDOM_X2_X3_BONUS:
        allowed =false;
        break;
      case HP_X2:
        allowed =false;
        break;
      default:
        allowed =false;
        break;
    }

    return allowed;
  }

  /**
   * Refills energy, re-enables firing and movement and centres the ship in a 480 px tall field. A
   * box 60 px tall, for example, lands at y = 210. The rotation is reset to undo plunge, and
   * embers are emitted at (360, 240).
   */
  public void resetToStart() {
    physicsTarget.updateProgress(maxEnergy, maxEnergy);
    canFire = true;
    alive = true;
    energy = maxEnergy;
    canMove = true;
    setPosition(getX(), 240 - getHeight() /2);
    setRotation(0);
    AudioManager.playSound(AudioManager.YEAH_SOUND, "yeah.ogg");
    ParticleEffects.emitEmbers(this.getParent(), 360,  240, 100, 20);
  }
  
  /**
   * The vacuum is built from the pickup lists and the scrolling scene, not the enemy list. It uses
   * the current bulletWidth/bulletHeight, which applyGunKind sets just before this call.
   */
  protected void fireVacuumGun(float duration) {
    active = true;
    AudioManager.playEffectMusic("new_space_gun.ogg");
    // The field is placed 15 px past the ship's right edge and centred around y = 52. It draws on
    // the pickup lists and the scrolling scene rather than on the enemies.
    vacuumGun = new WindFieldArea(getWidth() + 15, 52 - bulletHeight/2, bulletWidth, bulletHeight, pickupList, animatedItemList, gameScene);
    if (!vacuumGun.hasParent()) {
      this.attachChild(vacuumGun);
    }
    // VacuumGunEndCallback runs after the duration, which is 10 s from applyGunKind.
    GameConstants.gunTimer = new TimerHandler(duration, new VacuumGunEndCallback(this));
    vacuumGun.registerUpdateHandler(GameConstants.gunTimer);
    physicsTarget.updatePopup(true, duration);
  }

  // Each bonus kind has its own message index.
  protected void spawnGunEffect(BonusType kind) {
    // Kinds not listed here show no message.
    switch (kind) {
      case DEFAULT:
        showMessage(0);
        break;
      case GUN1:
        showMessage(1);
        break;
      case GUN2:
        showMessage(2);
        break;
      case GUN3:
        showMessage(3);
        break;
      case GUN4:
        showMessage(20);
        break;
      case GUN5:
        showMessage(4);
          break;
      case GUN6:
        showMessage(5);
          break;
      case GUN7:
        showMessage(11);
        break;
      case GUN8:
        showMessage(12);
        break;
      case GUN9:
        showMessage(10);
        break;
      case GUN10:
        showMessage(14);
        break;
      case GUN_VACUUM_ITEM:
       showMessage(16);
       break;
      case GUN_THUNDER:
        showMessage(21);
       break;
      case GUN_THUNDERx2:
       showMessage(22);
       break;
      case GUN_BLACKHOLE:
        showMessage(15);
       break;
      case VISIBLE_PAYER:
        showMessage(18);
        break;
      case RECORVER_PH_50:
        showMessage(8);
        break;
      case ENERGY_50:
        showMessage(6);
        break;
      case ENERGY_FULL:
        showMessage(7);
        break;
      case CANDY_BIG:
        showMessage(19);
        break;
      case RANDOM_X2_X3_BONUS:
        showMessage(13);
        break;
      case HP_X2:
        showMessage(9);
        break;
      case IMPROVE_ENERGY_HP_10:
        showMessage(17);
        break;
      case SPECIAL_SKILL:
        showMessage(23);
        break;
    }

  }

  /**
   * Only records the type. The body sprite changes when switchBodySprite is next called.
   */
  public void setBodyType(WeaponType kind) {
    this.bodyType = kind;
  }

  /**
   * Places the two hazard and two bonus sprites just past the box's right edge, each raised by its
   * own height so that its bottom meets the box's top. They stay hidden until updateHazardSprite
   * or updateBonusSprite shows one of them.
   */
  protected void createHitSprites() {
    hazardSpriteA = new Sprite(this.getWidth(), -GameConstants.textures.hazardRegionA.getHeight(), GameConstants.textures.hazardRegionA,
        BufferManager.getVertexBufferObjectManager());
    hazardSpriteA.setVisible(false);
    this.attachChild(hazardSpriteA);
    hazardSpriteB = new Sprite(this.getWidth(), -GameConstants.textures.hazardRegionB.getHeight(), GameConstants.textures.hazardRegionB,
        BufferManager.getVertexBufferObjectManager());
    hazardSpriteB.setVisible(false);
    this.attachChild(hazardSpriteB);
    bonusSpriteA = new Sprite(this.getWidth(), -GameConstants.textures.bonusRegionA.getHeight(), GameConstants.textures.bonusRegionA,
        BufferManager.getVertexBufferObjectManager());
    bonusSpriteA.setVisible(false);
    this.attachChild(bonusSpriteA);
    bonusSpriteB = new Sprite(this.getWidth(), -GameConstants.textures.bonusRegionB.getHeight(), GameConstants.textures.bonusRegionB,
        BufferManager.getVertexBufferObjectManager());
    bonusSpriteB.setVisible(false);
    this.attachChild(bonusSpriteB);
  }
  
  /**
   * The black hole is attached to the ship's parent at the ship's current position, so it stays
   * put as the ship moves. Its size comes from bulletWidth/Height, which setGunSize(GUN_BLACKHOLE)
   * sets just before this call. It is not stored in a field and does not set active, so
   * clearBullets and resetGun leave it alone; BlackHoleTimerCallback receives it once the
   * duration, 15 s from applyGunKind, has elapsed.
   */
  protected void spawnBlackHole(float duration) {
    BlackHoleArea task = new BlackHoleArea(getX(), getY(), bulletWidth, bulletHeight, enemyList, pickupList, animatedItemList);
    getParent().attachChild(task);
    this.registerUpdateHandler(new TimerHandler(duration, new BlackHoleTimerCallback(this, task)));
  }

  protected void applyGunKind(BonusType kind) {
    switch (kind) {
      // Looped guns first set bodyType and switch the body, then start the loop. startLoopFire
      // takes the count value as its total time; DEFAULT, for example, runs for 15 s, firing every
      // 0.6 s.
      case DEFAULT:
        bodyType = WeaponType.PLAYERGUN_AK;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountA, gunDelayA);
        break;
      case GUN1:
        bodyType = WeaponType.PLAYERGUN_AK;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountB, gunDelayB);
        break;
      case GUN2:
        bodyType = WeaponType.PLAYERGUN_M80;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountC, gunIntervalC);
        break;
      case GUN3:
        bodyType = WeaponType.PLAYERGUN_M80;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountD, gunIntervalD);
        break;
      case GUN4:
          // GUN4 is an instant clear. It explodes the enemies on screen once and changes neither
          // the body nor active.
          fireAllBullets();
       break;
      case GUN5:
        bodyType = WeaponType.PLAYERGUN_AK79;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountE, gunDelayE);
        break;
      case GUN6:
        bodyType = WeaponType.PLAYERGUN_AK79;
        this.switchBodySprite(this.bodyType);
        this.startLoopFire(gunCountF, gunDelayF);
        break;
      case GUN7:
        bodyType = WeaponType.PLAYER_LAZZER;
        this.switchBodySprite(this.bodyType);
       this.fireElectricGun(laserDelay);
        break;
      case GUN8:
       bodyType = WeaponType.PLAYER_LAZZER;
       this.switchBodySprite(this.bodyType);
       this.fireElectricGun(laserCount);
        break;
      case GUN9:
        // GUN9 only constructs an EffectBatchSpawner with the enemy list, the scene and this ship.
        // The object is not kept here.
        new EffectBatchSpawner(enemyList, gameScene, this, physicsTarget);
        break;
      case GUN10:
        // GUN10 replaces any attached gun sprite with one from pool K, fires it and positions it
        // for the current body type.
        if (gunSprite != null && gunSprite.hasParent()) {
          EntityUtil.detachOnUpdate(gunSprite);
        }
        gunSprite = obtainGunBullet(BonusType.GUN10);
        gunSprite.shoot();
        this.positionGunSprite(this.bodyType);
        gunSprite.active = true;
        if (!gunSprite.hasParent()) {
          this.attachChild(gunSprite);
        }
        break;
      case GUN_VACUUM_ITEM:
          bodyType = WeaponType.PLAYERGUN_M90;
          this.switchBodySprite(this.bodyType);
          setGunSize(kind);
          this.fireVacuumGun(vacuumTime);
         break;
      case  GUN_BLACKHOLE:
        setGunSize(kind);
        spawnBlackHole(blackHoleTime);
       break;
      case VISIBLE_PAYER:
        this.enemyHitsEnabled = false;
        // Blinks 0.2 s hidden, 0.2 s shown, for loopCount / 0.4 = 75 cycles, i.e. 30 s. Enemy
        // hits stay off until the end listener runs.
        shieldLoop = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f, new BlinkOutListener(this)),
            new DelayModifier(0.2f, new ShowAlphaListener(this))), (int) (loopCount / 0.4f), new ShowAlphaListener(this));
        this.registerEntityModifier(shieldLoop);
        break;
      case RECORVER_PH_50:
        // Restores half of maxEnergy using integer division, then clamps. With a cap of 5, energy
        // 2 becomes 2 + 2 = 4, and energy 4 would be clamped to 5.
        energy += maxEnergy / 2;
        if (energy > maxEnergy) {
          energy = maxEnergy;
        }
        physicsTarget.updateProgress(energy, maxEnergy);
        break;
      case ENERGY_50:
        // The gauge receives half of GameConstants.spawnCap, or all of it for ENERGY_FULL.
        physicsTarget.updateGauge(GameConstants.spawnCap / 2);
        break;
      case ENERGY_FULL:
        physicsTarget.updateGauge(GameConstants.spawnCap);
        break;
      case CANDY_BIG:
        // The big candy is attached to the scrolling scene 1080 px beyond the absolute value of
        // the scene's x offset, and is vertically centred in 480 px.
        CollisionEffect rocket = new CollisionEffect(Math.abs(gameScene.getX()) + 1080,
        (480 - GameConstants.textures.bigCandyRegion.getHeight())/2,
        GameConstants.textures.bigCandyRegion.getWidth(),
        GameConstants.textures.bigCandyRegion.getHeight(),
        this,
        gameScene);
        gameScene.attachChild(rocket);
        break;
      case RANDOM_X2_X3_BONUS:
        // Even odds of a x3 or x2 GameConstants.scoreMultiplier. A bonus already running only has
        // its 10 s timer restarted.
        if (GameConstants.random.nextInt(2) == 0) {
          GameConstants.scoreMultiplier = 3;
          ParticleEffects.emitShimmer(this.getParent(), 360,  160, 100, 10);
          physicsTarget.showNotify("Begin Bounus X3");
        } else {
          ParticleEffects.emitShimmer(this.getParent(), 360,  160, 100, 10);
          physicsTarget.showNotify("Begin Bounus X2");
          GameConstants.scoreMultiplier = 2;
        }
        if (scoreTimer != null) {
          scoreTimer.reset();
        } else {
          scoreTimer = new TimerHandler(delayScore, new EndBonusTimer(this));
          registerUpdateHandler(scoreTimer);
        }
        break;
      case HP_X2:
        // Doubles both values, so 3 of 5 becomes 6 of 10.
        energy *= 2;
        maxEnergy *= 2;
        if (energy > maxEnergy) {
          energy = maxEnergy;
        }
        physicsTarget.updateProgress(energy, maxEnergy);
        break;
      case IMPROVE_ENERGY_HP_10:
       // This bonus does not change energy here. It sets the scene's gameOver flag and starts its
       // side-sprite animation.
       physicsTarget.gameOver = true;
       physicsTarget.animateSideSprites();
        break;
      case SPECIAL_SKILL:
       // hasSpecialSkill is set before the other steps. resetGun(null) then tears down any active
       // weapon, because null passes isGunCollectable, and gunKind ends up null. The scene
       // recycles its entities, runSpeed jumps to GameConstants.maxHeight and the
       // slow-down/speed-up sequence starts.
       hasSpecialSkill = true;
       resetGun(null);
       physicsTarget.recycleEntities();
       animateBigSprites();
       active = true;
       GameConstants.runSpeed = GameConstants.maxHeight;
       startBonusSequence();
       break;
      case GUN_THUNDER:
        bodyType = WeaponType.PLAYER_THUNDER;
        switchBodySprite(bodyType);
        fireThunderGun(thunderDelay);
      break;
      case GUN_THUNDERx2:
        bodyType = WeaponType.PLAYER_THUNDER;
        switchBodySprite(bodyType);
        fireThunderGun(thunderDelayX2);
      break;
    }
  }

  /**
   * Returns null for kinds without a pool, such as the thunder guns and the non-weapon bonuses. A
   * pool left unset by setGunPools fails at the call.
   */
  public Gun obtainGunBullet(BonusType kind) {
    Gun gun = null;
    switch (kind) {
      case DEFAULT:
        gun = poolGunA.obtainPoolItem();
        break;
      case GUN1:
        gun = poolGunB.obtainPoolItem();
        break;
      case GUN2:
        gun = poolGunC.obtainPoolItem();
        break;
      case GUN3:
        gun = poolGunD.obtainPoolItem();
        break;
      case GUN4:
        gun = poolGunE.obtainPoolItem();
        break;
      case GUN5:
        gun = poolGunF.obtainPoolItem();
        break;
      case GUN6:
        gun = poolGunG.obtainPoolItem();
        break;
      case GUN7:
        gun = poolGunH.obtainPoolItem();
        break;
      case GUN8:
         gun = poolGunI.obtainPoolItem();
      break;
      case GUN9:
        gun = poolGunJ.obtainPoolItem();
        break;
      case GUN10:
        gun = poolGunK.obtainPoolItem();
        break;
      case GUN_VACUUM_ITEM:
        gun = poolGunM.obtainPoolItem();
        break;
      case GUN_BLACKHOLE:
        gun = poolGunL.obtainPoolItem();
        break;
    }
    return gun;
  }

  /**
   * Registers the 20 s TimerHandler with RepeatTimerCallback. onHit restarts it through
   * fireTimer.reset.
   */
  protected void startFireTimer() {
    fireTimer = new TimerHandler(TIMER_INTERVAL, new RepeatTimerCallback(this));
    this.registerUpdateHandler(fireTimer);
  }

  public void addEnergy(float value) {
    // Converts the value in hundreds, rounding half up: 250 gives 3, 149 gives 1, and 49 gives 0.
    // A result of zero or less adds nothing and skips the progress update.
    int r = Math.round(value / 100);
    if (r > 0) {
      energy += r;
      if (energy > maxEnergy) {
        energy = maxEnergy;
      }
      physicsTarget.updateProgress(energy, maxEnergy);
    }
  }

  protected void updateHazardSprite() {
    // A new hazard sprite is shown only when neither hazard sprite is visible; any bonus sprites
    // are hidden first. One of the two is picked at even odds, with the collision sound and a 60
    // ms vibration.
    if (!hazardSpriteA.isVisible() && !hazardSpriteB.isVisible()) {
      bonusSpriteA.setVisible(false);
      bonusSpriteB.setVisible(false);

      int i = GameConstants.random.nextInt(2);

      if (i > 1 || i < 0) {
        return;
      } else if (i == 0) {
        AudioManager.playSound(AudioManager.COLLISION_SOUND, "player_collision_enemy.ogg");
        GameConstants.vibrate(60);
        hazardSpriteA.setVisible(true);
      } else if (i == 1) {
        AudioManager.playSound(AudioManager.COLLISION_SOUND, "player_collision_enemy.ogg");
        hazardSpriteB.setVisible(true);
        GameConstants.vibrate(60);
      }
    }
  }

  public void setVelocityYValue(float velocity) {
    physicsHandler.setVelocityY(velocity);
  }

  /**
   * Kinds not listed leave the previous bulletWidth/Height in place.
   */
  protected void setGunSize(BonusType type) {
    switch (type) {
      case DEFAULT:
        bulletWidth = GameConstants.textures.defaultGunRegion.getWidth();
        bulletHeight = GameConstants.textures.defaultGunRegion.getHeight();
        break;
      case GUN1:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN2:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN3:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN4:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN5:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN6:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN7:
        bulletWidth = GameConstants.textures.gun7Region.getWidth();
        bulletHeight = GameConstants.textures.gun7Region.getHeight();
        break;
      case GUN8:
        bulletWidth = GameConstants.textures.gun7Region.getWidth();
        bulletHeight = GameConstants.textures.gun7Region.getHeight();
      break;
      case GUN9:
        bulletWidth = GameConstants.textures.gunRegionB.getWidth();
        bulletHeight = GameConstants.textures.gunRegionB.getHeight();
        break;
      case GUN10:
        bulletWidth = GameConstants.textures.gun10Region.getWidth();
        bulletHeight = GameConstants.textures.gun10Region.getHeight();
        break;
      case GUN_VACUUM_ITEM:
       bulletWidth = GameConstants.textures.vacuumGunRegion.getWidth();
       bulletHeight = GameConstants.textures.vacuumGunRegion.getHeight();
       break;
      case GUN_BLACKHOLE:
        // The black-hole region is shrunk by 50 px in each direction for the black hole's size.
        bulletWidth = GameConstants.textures.blackholeGunRegion.getWidth() - 50;
        bulletHeight = GameConstants.textures.blackholeGunRegion.getHeight()- 50;
        break;
      case GUN_THUNDER:
        bulletWidth = GameConstants.textures.thunderRegion.getWidth();
        bulletHeight = GameConstants.textures.thunderRegion.getHeight();
       break;
      case GUN_THUNDERx2:
        bulletWidth = GameConstants.textures.thunderRegion.getWidth();
        bulletHeight = GameConstants.textures.thunderRegion.getHeight();
       break;
    }
  }

  protected void updateBonusSprite() {
    // Mirrors updateHazardSprite. It hides the hazard sprites and shows one of the two bonus
    // sprites at even odds, each with its own sound but no vibration.
    if (!bonusSpriteA.isVisible() && !bonusSpriteB.isVisible()) {
      hazardSpriteA.setVisible(false);
      hazardSpriteB.setVisible(false);
      int i = GameConstants.random.nextInt(2);

      if (i > 1 || i < 0) {
        return;
      } else if (i == 0) {
        AudioManager.playSound(AudioManager.YEAH_SOUND, "yeah.ogg");
        bonusSpriteA.setVisible(true);
      } else if (i == 1) {
        AudioManager.playSound(AudioManager.PIG_YEAH_SOUND, "new_pig_yeah.ogg");
        bonusSpriteB.setVisible(true);
      }
    }
  }

  public void resetGun(BonusType type) {
    // isShooting is cleared even when nothing else happens.
    isShooting = false;
    // The teardown order matters: the bullets are cleared and the fire loop is unregistered before
    // active drops. createGunEffect receives the old gunKind before it is nulled, then the default
    // body is restored and the popup hidden.
    if (active && isGunCollectable(type)) {
      AudioManager.stopMusic(AudioManager.effectMusicPlayer, true);
      this.clearBullets();
      if (fireLoop != null && !fireLoop.isFinished()) {
        unregisterEntityModifier(fireLoop);
      }
      active = false;
      createGunEffect(gunKind);
      gunKind = null;
      this.bodyType = this.DEFAULT_BODY_TYPE;
      switchBodySprite(this.bodyType);
      physicsTarget.setPopupVisible(false);
    }
  }

  /**
   * Flashes away whichever hazard sprite is visible, checking A before B.
   */
  protected void hideHazardSprite() {
    if (hazardSpriteA.isVisible()) {
      flashSprite(hazardSpriteA);
    } else if (hazardSpriteB.isVisible()) {
      flashSprite(hazardSpriteB);
    }
  }

  /**
   * Spins and drops the old gun's effect to y = 480 over 1 s. Kinds without a region, and no kind
   * (the special skill has cleared the gun), create no sprite.
   */
  protected void createGunEffect(BonusType kind) {
    effectSprite = null;
    if (kind != null) switch (kind) {
      case DEFAULT:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionA, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN1:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionA, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN2:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionB, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN3:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionB, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN5:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionC, BufferManager.getVertexBufferObjectManager());
          break;
      case GUN6:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionC, BufferManager.getVertexBufferObjectManager());
          break;
      case GUN7:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionD, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN8:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionD, BufferManager.getVertexBufferObjectManager());
        break;
      case GUN_VACUUM_ITEM:
       effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionE, BufferManager.getVertexBufferObjectManager());
       break;
      case GUN_THUNDER:
       effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionF, BufferManager.getVertexBufferObjectManager());
      break;
      case GUN_THUNDERx2:
        effectSprite = new Sprite(getX() + getWidth(), getY() + getHeight()/2, GameConstants.textures.effectRegionF, BufferManager.getVertexBufferObjectManager());
       break;
    }
    // The 360-degree spin and the fall to y = 480 run together for 1 s, and
    // HideSpriteVisibilityListener runs at the end of the fall.
    if (effectSprite != null) {
      effectSprite.registerEntityModifier(new RotationModifier(1.0f, 0, 360));
      effectSprite.registerEntityModifier(new MoveYModifier(1.0f, effectSprite.getY(), 480, new HideSpriteVisibilityListener(this) ));
      parentLayer.attachChild(effectSprite);
    }

  }

  /**
   * Flashes away whichever bonus sprite is visible, checking A before B.
   */
  protected void hideBonusSprite() {
    if (bonusSpriteA.isVisible()) {
      flashSprite(bonusSpriteA);
    } else if (bonusSpriteB.isVisible()) {
      flashSprite(bonusSpriteB);
    }
  }

  protected void onHit() {
    // Clearing canMove makes later enemies in the same frame, and later floor contacts, skip
    // onHit. In this class only resetToStart sets canMove again.
    canMove = false;
    energy--;
    physicsTarget.updateProgress(energy, maxEnergy);
    // A ship with 1 energy left dies on this hit. Firing and updates stop, the FIRE body plunges
    // and ResultTimerCallback runs after 2 s.
    if (energy <= 0) {
      canFire = false;
      alive = false;
      switchBodySprite(WeaponType.FIRE);
      this.registerUpdateHandler(new TimerHandler(FIRE_DELAY, new ResultTimerCallback(this)));
    } else {
      // A survivable hit restarts fireTimer, shows a hazard sprite and tints the body red.
      // HitRecoverTimerCallback runs after 2 s and ColorRestoreTimerCallback after 1 s.
      fireTimer.reset();
      this.updateHazardSprite();
      bodySprite.setColor(Color.RED);
      this.registerUpdateHandler(new TimerHandler(FIRE_DELAY, new HitRecoverTimerCallback(this)));
      this.registerUpdateHandler(new TimerHandler(HIT_FLASH_INTERVAL, new ColorRestoreTimerCallback(this)));
    }
  }

  /**
   * Two enemy-checking rectangles hang just left of the box near its bottom: a 20 x 40 one at
   * (-15, h - 15) and a 20 x 80 one at (-20, h - 20). With a box 60 px tall, the small one starts
   * at y = 45.
   */
  protected void createSideBullets() {
    float BULLET_WIDTH = 20, BULLET_HEIGTH = 40;
    float DELTA_X = 5, DELTA_Y = 5;

    efectSprite = new CollisionRectangle(-10 - DELTA_X, getHeight() - 10 - DELTA_Y, BULLET_WIDTH, BULLET_HEIGTH, enemyList, BufferManager.getVertexBufferObjectManager());
    this.attachChild(efectSprite);
    efectSpriteLarge = new CollisionRectangle(-10 - DELTA_X * 2, getHeight() - 10 - DELTA_Y * 2, BULLET_WIDTH, BULLET_HEIGTH * 2, enemyList,
    BufferManager.getVertexBufferObjectManager());
    this.attachChild(efectSpriteLarge);
  }

  protected BonusType randomGunKind() {
    BonusType result = null;
    // With random guns disabled in the preferences, the result is always GUN3.
    if (!GamePrefs.isRandomGunEnabled()) {
      result = BonusType.GUN3;
    } else {
      // Each value from 0 to 15 maps to one kind, so each kind, SPECIAL_SKILL included, has a 1 in
      // 16 chance.
      int i = GameConstants.random.nextInt(gunBurstCount);
       if (i > gunBurstCount) {
        result = null;
      } else if (i == 0) {
        result = BonusType.DEFAULT;
      } else if (i == 1) {
        result = BonusType.GUN1;
      } else if (i == 2) {
        result = BonusType.GUN2;
      } else if (i == 3) {
        result = BonusType.GUN3;
      } else if (i == 4) {
        result = BonusType.GUN4;
      } else if (i == 5) {
        result = BonusType.GUN5;
      } else if (i == 6) {
        result = BonusType.GUN6;
      } else if (i == 7) {
          result = BonusType.GUN7;
       } else if (i == 8) {
          result = BonusType.GUN8;
       } else if (i == 9) {
          result = BonusType.GUN9;
       } else if (i == 10) {
          result = BonusType.GUN10;
      } else if (i == 11) {
        result = BonusType.GUN_BLACKHOLE;
      } else if (i == 12) {
         result = BonusType.GUN_VACUUM_ITEM;
      } else if (i == 13) {
         result = BonusType.SPECIAL_SKILL;
      } else if (i == 14) {
        result = BonusType.GUN_THUNDER;
      } else if (i == 15) {
        result = BonusType.GUN_THUNDERx2;
      } else {
        result = BonusType.DEFAULT;
      }
    }
    return result;
  }

  /**
   * Each gun is frozen, stripped of handlers and detached and disposed on the next update. The
   * shared gunTimer is also dropped so a later gun starts without it.
   */
  protected void clearBullets() {
    // Each branch freezes and strips the gun, hands it to EntityUtil and nulls both the field and
    // GameConstants.gunTimer, so a following branch unregisters a null timer.
    if (vacuumGun != null && vacuumGun.hasParent()) {
      vacuumGun.setIgnoreUpdate(true);
      vacuumGun.clearEntityModifiers();
      vacuumGun.clearUpdateHandlers();
      EntityUtil.detachOnUpdate(vacuumGun);
      EntityUtil.disposeOnUpdate(vacuumGun);
      vacuumGun.unregisterUpdateHandler(GameConstants.gunTimer);
      GameConstants.gunTimer = null;
      vacuumGun = null;
    }
    if (thunderGun != null && thunderGun.hasParent()) {
      thunderGun.setIgnoreUpdate(true);
      thunderGun.clearEntityModifiers();
      thunderGun.clearUpdateHandlers();
      thunderGun.unregisterUpdateHandler(GameConstants.gunTimer);
      EntityUtil.detachOnUpdate(thunderGun);
      EntityUtil.disposeOnUpdate(thunderGun);
      GameConstants.gunTimer = null;
      thunderGun = null;
    }
    if (electricGun != null && electricGun.hasParent()) {
      electricGun.setIgnoreUpdate(true);
      electricGun.clearEntityModifiers();
      electricGun.clearUpdateHandlers();
      electricGun.unregisterUpdateHandler(GameConstants.gunTimer);
      EntityUtil.detachOnUpdate(electricGun);
      EntityUtil.disposeOnUpdate(electricGun);
      GameConstants.gunTimer = null;
      electricGun = null;
    }
  }

  /**
   * Only enemies on camera and not inactive explode, each scoring enemyPoints * scoreMultiplier.
   */
  protected void fireAllBullets() {
    for (BombSprite item : enemyList) {
      if (!item.isCulled(GameConstants.camera) && !item.inactive) {
        item.explode();
        GameConstants.points += GameConstants.enemyPoints * GameConstants.scoreMultiplier;
      }
    }
  }
  
  public void showBannerTop() {
    // scoreActive is set while the top banner is shown, and showBannerBottom clears it again.
    scoreActive = true;
    // The banner eases from its current y to the vertical centre in 0.6 s, then
    // IntroModifierListener runs and the banner fades from alpha 1 to 0 over 3 s before
    // FadeResetListener runs.
    SequenceEntityModifier modifier = new SequenceEntityModifier(
        new MoveYModifier(0.6f, bannerTop.getY(), (480 - GameConstants.textures.bannerTopRegion.getHeight()) / 2.0f, new IntroModifierListener(this), EaseSineInOut.getInstance()),
        new AlphaModifier(3.0f, 1.0f, 0.0f, new FadeResetListener(this)));
    bannerTop.registerEntityModifier(modifier);
    // Visibility only affects drawing, so the banner's modifiers keep running even though it is
    // hidden at registration.
    bannerTop.setVisible(false);
 
  }
  
  @Override
  protected void onManagedUpdate(float pSecondsElapsed) {
    // The super call runs first, so the physics handler has already moved the box when the clamps
    // and collision tests below run.
    super.onManagedUpdate(pSecondsElapsed);
    try {
      if (alive) {
        if (this.isRising) {
          // Rising subtracts 20 per frame and clamps at -200. The handler is given minus the
          // absolute value, so the ship moves up even while velocityY is still positive. Switching
          // from a 200 px/s fall, for example, goes up at 180 px/s on the next frame.
          velocityY -= GRAVITY;
          if (Math.abs(velocityY) > MAX_VELOCITY) {
            velocityY = -MAX_VELOCITY;
          }
          physicsHandler.setVelocityY(-Math.abs(velocityY));
          // The top clamp sets y to 0 only after the move, so the box never ends a frame above the
          // screen.
          if (getY() <= 0) {
             setPosition(getX(), 0);
          }
        } else {
          // Falling adds 20 per frame up to 200 and is applied as an absolute value, so the ship
          // always moves down. Coming out of a rise at -200, the first falling frame moves down at
          // 180 px/s.
          velocityY += GRAVITY;
          if (velocityY > MAX_VELOCITY) {
            velocityY = MAX_VELOCITY;
          }
          physicsHandler.setVelocityY(Math.abs(velocityY));
          // The floor sits at 480 minus two-thirds of the box height, which is 440 for a box 60 px
          // tall. Landing there clamps the position and costs a hit while canMove is set.
          if (getY() > 480 - getHeight()/ 1.5f) {
            setPosition(getX(), 480- getHeight() / 1.5f);
            if (canMove) {
              onHit();
            }
          }
        }
        if (canFire && !GameConstants.isGameOver) {
          if (this.enemyHitsEnabled) {
          for (BombSprite item : enemyList) {
            // Only on-screen, active enemies that overlap the box count. Since onHit clears
            // canMove, at most one enemy hit registers per frame.
            if (!item.isCulled(GameConstants.camera) && canMove && !item.inactive && collidesWith(item)) {
              if (isBouncing) {
                item.enterFromRight();
              } else {
                onHit();
              }
            }
          }
          }
          for (PickupItem item : pickupList) {
            if (!item.isCulled(GameConstants.camera) && item.collectable && collidesWith(item)) {
                onItemEaten(item.itemType, item);
              item.collect();
              // The combo message fires once, when collectHits first passes 5 while the scene's
              // scoreActive is clear. Setting that flag blocks repeats, and the combo timer is
              // restarted.
              if (physicsTarget.collectHits > COMBO_SCORE && !physicsTarget.scoreActive) {
                physicsTarget.showMessage("COMBO ! " + physicsTarget.collectHits);
                physicsTarget.scoreActive = true;
                physicsTarget.comboTimer.reset();
              }
            }
          }
          for (ItemPickup item : animatedItemList) {
            if (!item.isCulled(GameConstants.camera) && item.enabled && collidesWith((item))) {
              onItemCollected(item.itemType);
              item.collect();
              if (physicsTarget.collectHits > COMBO_SCORE && !physicsTarget.scoreActive) {
                physicsTarget.showMessage("COMBO ! " + physicsTarget.collectHits);
                if (!physicsTarget.scoreActive) {
                physicsTarget.showMessageAnim();
                physicsTarget.scoreActive = true;
                }
                physicsTarget.comboTimer.reset();
              }
            }
          }
          if (this.droppedPickupsActive) {
          for (PickupItem item : this.droppedPickups) {
            if (!item.isCulled(GameConstants.camera) && item.collectable && collidesWith(item)) {
                onItemEaten(item.itemType, item);
              item.collect();
                // Cleared straight away so a pickup in droppedPickups is eaten only once, even
                // before collect takes effect.
                item.collectable = false;
                // Dropped pickups test comboBonus against the threshold, but the message shows
                // collectHits.
                if (physicsTarget.comboBonus > COMBO_SCORE && !physicsTarget.scoreActive) {
                  physicsTarget.showMessage("COMBO ! " + physicsTarget.collectHits);
                  if (!physicsTarget.scoreActive) {
                  physicsTarget.showMessageAnim();
                  physicsTarget.scoreActive = true;
                  }
                  physicsTarget.comboTimer.reset();
                }
            }
          }
          }
          for (CheckPointSprite item : checkPointList) {
            // Marking a checkpoint consumed before it is triggered means overlapping it on later
            // frames does not fire it again.
            if (!item.isCulled(GameConstants.camera) && !item.consumed && collidesWith((item))) {
              onCheckPointEvent(item.host, item);
              item.consumed = true;
              item.trigger();
            }
          }
        } else if (canFire && GameConstants.isGameOver) {
          for (PickupItem item : carrotList) {
            if (!item.isCulled(GameConstants.camera) && item.collectable && collidesWith(item)) {
                onItemEaten(item.itemType, item);
              item.collect();
              if (physicsTarget.comboBonus > COMBO_SCORE && !physicsTarget.scoreActive) {
                physicsTarget.showMessage("COMBO ! " + physicsTarget.collectHits);
                physicsTarget.scoreActive = true;
                physicsTarget.comboTimer.reset();
              }
            }
          }
          for (CheckPointSprite item : checkPointList) {
            if (!item.isCulled(GameConstants.camera) && !item.consumed && collidesWith((item))) {
              onCheckPointEvent(item.host, item);
              item.consumed = true;
              item.trigger();
            }
          }
        }
      }
    } catch (Exception ex)
    {
      // Any exception in the movement or collision work ends this frame's remaining checks and is
      // logged by its message only.
      GameLogger.logDebug(ex.getMessage());
    }
  }
  
  public void showBannerBottom() {
    // Clears scoreActive. The banner eases to centre in 0.6 s, LevelEndListener runs and it fades
    // out over 3 s before LayerHideListener runs, all while drawn hidden.
    scoreActive = false;
    SequenceEntityModifier modifier = new SequenceEntityModifier(
        new MoveYModifier(0.6f, bannerBottom.getY(), (480 - GameConstants.textures.bannerBottomRegion.getHeight()) / 2.0f, new LevelEndListener(this), EaseSineInOut.getInstance()),
        new AlphaModifier(3.0f, 1.0f, 0.0f, new LayerHideListener(this)));
    modifier.setAutoUnregisterWhenFinished(true);
    bannerBottom.registerEntityModifier(modifier);
    bannerBottom.setVisible(false);
  }

  public void restoreVelocity() {
    // Reapplies the stored signed velocityY, which the gravity step then rewrites on the next
    // frame while alive.
    physicsHandler.setVelocityY(velocityY);
  }

  public void stopMovement() {
    // Zeroes the handler's velocity but keeps velocityY. Ignoring updates also stops the physics
    // handler and any modifiers on this ship.
    physicsHandler.setVelocity(0, 0);
    canFire = false;
    alive = false;
    setIgnoreUpdate(true);
  }
  
  public void resumeMovement() {
    // No velocity is restored here. onManagedUpdate sets it from velocityY on the next frame
    // because alive is set again.
    alive = true;
    canFire = true;
    setIgnoreUpdate(false);
  }
  
  public WeaponType getBodyType() {
    return this.bodyType;
  }
  
  public float getAbsX() {
    // The scene scrolls by moving to negative x, so the absolute value is the distance scrolled:
    // an x of -1500 gives 1500.
    return Math.abs(gameScene.getX());
  }
  
}
