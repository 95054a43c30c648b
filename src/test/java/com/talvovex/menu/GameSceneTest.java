/*
 * Drives GameScene runs frame by frame through GameDriver. run() and enter() switch to a new
 * GameScene on the update thread. They seed GameConstants.random with 10, so the same maps come
 * each time. fly() keeps the ship hovering near y 200 by pressing and releasing the screen.
 * objects(), textAt() and tapIcon() read or hit what is on screen. Most run state lives in static
 * GameConstants and GamePrefs fields, so tests set it before the scene is built. They read it back
 * afterwards to check flying, scoring, coins, death, slot skills, backgrounds, the gauge round,
 * tutorial prompts, map-event sorting and pooling.
 */
package com.talvovex.menu;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talvovex.GameDriver;
import com.talvovex.bomb.BombSprite;
import com.talvovex.bomb.ItemPickup;
import com.talvovex.bomb.PickupItem;
import com.talvovex.game.AudioManager;
import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.PickupType;
import com.talvovex.game.WeaponType;
import com.talvovex.game.pool.PickupPool;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.SceneManager;
import com.talvovex.ui.FloatingText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A run, from the loadout's confirm button (or the scene switch it makes) on. */
@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
    /**
     * Set by run() or by a test; enter() replaces the scene, so tests must reread it after another
     * enter().
     */
    private GameDriver game;
    private GameScene scene;

    /** The start, then the run entered as the story's start button enters it, these kinds in the slots. */
    private void run(final boolean tutorialDone, BonusType... kinds) {
        game = new GameDriver();
        game.waitSeconds(3);
        game.press("closeButton");
        GamePrefs.setTutorialFinish(tutorialDone);
        // A known 100 coins lets coin tests compare exact totals.
        GamePrefs.setCoinSave(100);
        // The kinds are appended to the slot list, not put in its place, and fill the slot icons
        // in this order.
        GameConstants.sprites.addAll(Arrays.asList(kinds));
        enter();
    }

    /** A new run scene, switched to as the story's start button switches. */
    private void enter() {
        // The scene is made and switched on the engine's update thread, where the game's own
        // updates run. Seeding inside the same runnable fixes the maps the new scene draws.
        game.activity.engine.runOnUpdateThread(new Runnable() {
            public void run() {
                GameConstants.random = new Random(10); // waves of maps 3, 5, 13: no gifts (only maps 25-49 hold one)
                scene = new GameScene();
                SceneManager.switchScene(scene, null);
            }
        });
        // 2.2 s passes the opening banners; in the first test "Go !" and a live player come about
        // 2.1 s after the loadout's confirm.
        game.waitSeconds(2.2f);
    }

    /** Hovers: holds the screen while the ship is below y 200, lets go above; taps prompts if asked. */
    private void fly(float seconds, boolean tapPrompts) {
        // Seconds become whole frames at 60 per second: 2.5 s is 150 frames, and 1/60 s is one.
        for (int i = 0; i < Math.round(seconds * 60); i++) {
            if (tapPrompts && scene.waitingForTap) game.tap(360, 240);
            boolean low = scene.player.getY() > 200;
            // Screen y grows downward, so low means below y 200. A touch is sent only when the
            // wanted state differs from isRising: one DOWN per climb, one UP per fall. Nothing is
            // sent once the player is dead.
            if (low != scene.player.isRising && scene.player.alive) game.touch(low ? ACTION_DOWN : ACTION_UP, 360, 300);
            game.frames(1);
        }
    }

    /** The enemies and items on screen or ahead. */
    private List<IEntity> objects() {
        List<IEntity> all = new ArrayList<IEntity>();
        for (IEntity e : game.find(RectangularShape.class)) {
            // Hidden entities are skipped, so pooled ones not yet in play don't count.
            if (e.isVisible() && (e instanceof BombSprite || e instanceof PickupItem || e instanceof ItemPickup)) all.add(e);
        }
        return all;
    }

    private String textAt(float x, float y) {
        // Positions must match exactly. Tests use the HUD's fixed spots: best at (30, 31), score
        // at (140, -5), coins at (120, 5). Returns null when no text sits there.
        for (Text t : game.find(Text.class)) if (t.getX() == x && t.getY() == y) return t.getText().toString();
        return null;
    }

    private void tapIcon(int k) {
        // k counts CollectibleSprites in find order; the tap goes to the icon's centre converted
        // into scene coordinates.
        CollectibleSprite icon = game.find(CollectibleSprite.class).get(k);
        float[] at = icon.convertLocalToSceneCoordinates(icon.getWidth() / 2, icon.getHeight() / 2);
        game.tap(at[0], at[1]);
    }

    @Test
    public void aRunFromTheLoadoutFliesByTouchScrollsIntoTheNextMapAndKeepsTheScore() {
        game = new GameDriver();
        game.waitSeconds(3);
        game.press("closeButton");
        GamePrefs.setTutorialStory(false);
        GamePrefs.setTutorialFinish(true);
        GamePrefs.setBestHighscore(100);
        game.tap(600, 110);
        game.waitSeconds(3);
        GameConstants.random = new Random(10);
        game.tap(615, 355);
        // Waits at most 120 frames for the switch the confirm button starts.
        for (int i = 0; i < 120 && !(game.activity.engine.getScene() instanceof GameScene); i++) game.frames(1);
        scene = (GameScene) game.activity.engine.getScene();
        assertEquals(4, scene.waveQueue.size()); // one map of each pool; the first is loaded
        game.waitSeconds(1.1f);
        assertTrue(game.shows("\"Ready !\""));
        game.waitSeconds(1);
        assertTrue(game.shows("\"Go !\"") && scene.player.alive);
        assertEquals("100", textAt(30, 31));

        float y = scene.player.getY();
        game.touch(ACTION_DOWN, 360, 300);
        game.waitSeconds(0.5f);
        // Holding for half a second lifts the ship more than 20 px; releasing drops it as far.
        assertTrue(scene.player.getY() < y - 20);
        y = scene.player.getY();
        game.touch(ACTION_UP, 360, 300);
        game.waitSeconds(0.5f);
        assertTrue(scene.player.getY() > y + 20);

        // The first map's end checkpoint loads the second, whose begin checkpoint (x 800) sets its speed.
        // Enemies and items come in from beyond the right edge.
        List<IEntity> seen = objects();
        // 720 single frames, 12 s of flight. Every object first seen in a frame must appear with
        // its left edge beyond x 720.
        for (int i = 0; i < 720; i++) {
            fly(1 / 60f, true);
            List<IEntity> added = objects();
            added.removeAll(seen);
            for (IEntity e : added) assertTrue(e.convertLocalToSceneCoordinates(0, 0)[0] > 720);
            seen.addAll(added);
        }
        // One map has been taken from the queue.
        assertEquals(3, scene.waveQueue.size());
        assertEquals(330, GameConstants.runSpeed, 0);
        // Score is distance over distancePerPoint, rounded, plus points; the check allows 1 for
        // rounding.
        long score = Math.round(GameConstants.cameraX / GameConstants.distancePerPoint) + GameConstants.points;
        assertEquals(score, Long.parseLong(textAt(140, -5)), 1);
        assertEquals(textAt(140, -5), textAt(30, 31)); // the best follows once passed
    }

    @Test
    public void pickupsScoreFeedTheGaugeAndStrawberriesBecomeCoinsTwoSecondsAfterTheLast() {
        run(false);
        // Clearing the preloaded sound makes the game take its file-playing path.
        AudioManager.STRAWBERRY_SOUND = null; // not preloaded: played from its file
        fly(2.5f, true);
        assertTrue(scene.getGaugeWidth() > 0 && scene.collectHits > 0);
        // Each pickup adds 5, so 3 hits would give 15 points.
        assertEquals(5 * scene.collectHits, GameConstants.points); // points of the run's score
        assertTrue(game.shows("\"+5\""));

        // Up to 150 steps of 0.1 s until the combo reaches 3.
        for (int i = 0; i < 150 && scene.comboBonus < 3; i++) fly(0.1f, true);
        // The coin text shows 145 while the saved coins stay 100. They reach 145, and the combo
        // resets, only after the wait below.
        assertEquals("145", textAt(120, 5));
        assertEquals(100, GamePrefs.getCoinSave(), 0);
        fly(2.1f, true);
        assertEquals(145, GamePrefs.getCoinSave(), 0);
        assertEquals(0, scene.comboBonus);
    }

    @Test
    public void aStrawberryBeforeTheFirstCoinTickCountsOnTheSavedCoins() {
        game = new GameDriver();
        game.waitSeconds(3);
        GamePrefs.setCoinSave(100);
        game.activity.engine.runOnUpdateThread(new Runnable() {
            public void run() {
                scene = new GameScene();
                SceneManager.switchScene(scene, null);
            }
        });
        // This start skips run() and the close button and calls onItemEaten directly.
        game.waitSeconds(1); // the run's first coin tick comes at 2 s
        scene.player.onItemEaten(PickupType.ITEM_CARROT_1, null);
        // One carrot adds 15 to the shown coins before any tick: 100 becomes 115.
        assertEquals("115", textAt(120, 5));
    }

    @Test
    public void theLastEnergyEndsInTheDeathFallAndTheContinueScreen() {
        run(true);
        // Energy starts at 5; up to 300 frames pass until the first hit on the floor.
        for (int i = 0; i < 300 && scene.player.energy == 5; i++) game.frames(1); // onto the floor
        game.waitSeconds(1.5f);
        assertEquals(4, scene.player.energy); // still recovering
        game.waitSeconds(0.6f);
        // Energy drops again between 1.5 s and 2.1 s while the ship stays low.
        assertEquals(3, scene.player.energy);

        for (int i = 0; i < 600 && scene.player.energy > 0; i++) game.frames(1);
        // At zero energy the player is neither alive nor able to fire.
        assertFalse(scene.player.alive || scene.player.canFire);
        game.waitSeconds(1.9f);
        // At 1.9 s the ship has fallen to y 480 or below and no child scene is up yet; the
        // countdown comes by 2.1 s.
        assertTrue(scene.player.getY() >= 480 && scene.getChildScene() == null);
        game.waitSeconds(0.2f);
        assertTrue(scene.getChildScene() instanceof CountdownScreen);
    }

    @Test
    public void slotWeaponsAndSkillsFireLastAndEndAsTheirKindSays() {
        run(true, BonusType.HP_X2, BonusType.RANDOM_X2_X3_BONUS, BonusType.VISIBLE_PAYER, BonusType.GUN7,
                BonusType.RANDOM_X2_X3_BONUS);
        tapIcon(0);
        // Icon 0 is the first kind, HP_X2, which doubles both energy and its maximum from 5 to 10.
        assertEquals(10, scene.player.energy);
        assertEquals(10, scene.player.maxEnergy);
        tapIcon(1);
        tapIcon(2);
        tapIcon(3);
        fly(1, false);
        // Used icons are removed; only the unused fifth kind remains.
        assertEquals(1, game.find(CollectibleSprite.class).size());
        assertNotEquals(1, GameConstants.scoreMultiplier);
        assertFalse(scene.player.enemyHitsEnabled); // the shield outlasts its first blink
        assertEquals(WeaponType.PLAYER_LAZZER, scene.player.getBodyType());
        assertTrue(scene.player.active);

        fly(9.3f, false);
        // Some 10.3 s after the taps, the multiplier, laser and other effects have all ended.
        assertEquals(1, GameConstants.scoreMultiplier);
        assertEquals(WeaponType.NORMAL, scene.player.getBodyType());
        assertFalse(scene.player.active || scene.player.enemyHitsEnabled);

        // The one icon left is the second RANDOM_X2_X3_BONUS.
        tapIcon(0); // a second multiplier in one run ends too
        assertNotEquals(1, GameConstants.scoreMultiplier);
        fly(10.2f, false);
        assertEquals(1, GameConstants.scoreMultiplier);
    }

    @Test
    public void aNewRunStartsWithoutTheLastRunsMultiplierAndShowsThePointsOfItsPickups() {
        run(false, BonusType.RANDOM_X2_X3_BONUS);
        tapIcon(0);
        fly(2.5f, true); // the pickups' point texts go back to the pool
        // The multiplier is still set when enter() makes the new scene.
        assertNotEquals(1, GameConstants.scoreMultiplier);
        enter();
        // Building a new GameScene resets the multiplier to 1, so its first pickup scores 5.
        assertEquals(1, GameConstants.scoreMultiplier);
        // Up to 300 frames until the first pickup.
        for (int i = 0; i < 300 && scene.collectHits == 0; i++) fly(1 / 60f, true);
        assertEquals(5, GameConstants.points);
        assertTrue(game.shows("\"+5\""));
        Color c = game.find(FloatingText.class).get(0).getColor(); // a palette colour, each part 0 to 1
        assertTrue(c.getRed() <= 1 && c.getGreen() <= 1 && c.getBlue() <= 1);
    }

    @Test
    public void theSpecialSkillsFreezesHoldTheMapSoItsEndStillLoadsTheNext() {
        run(true, BonusType.SPECIAL_SKILL);
        // With tutorial done the queue holds 4; 3 after the freeze shows a map was still taken
        // while the scene was frozen.
        fly(5, false); // the map's end is some 850 px ahead
        tapIcon(0);
        fly(4, false);
        assertEquals(3, scene.waveQueue.size());
    }

    /** Each animated picture on the box has grown as much as the box. */
    private void assertGrowsWith(RectangularShape box) {
        for (AnimatedSprite picture : game.find(AnimatedSprite.class)) {
            if (picture.getParent() != box) continue;
            // The scene-space distance between local x 0 and 100, divided by 100, is the picture's
            // effective scale. It must equal the box's own scale, so the picture inherits the
            // box's growth.
            float[] left = picture.convertLocalToSceneCoordinates(0, 0), right = picture.convertLocalToSceneCoordinates(100, 0);
            assertEquals(box.getScaleX(), (right[0] - left[0]) / 100, 0.001f);
        }
    }

    @Test
    public void theSpecialSkillShowsTheEffectsOfWhatItClearsAndTheShipAndBlastsGrowWithTheirPictures() {
        run(true, BonusType.SPECIAL_SKILL);
        fly(1.4f, false); // items on screen
        tapIcon(0);
        game.frames(1);
        assertTrue(game.shows("item_destroy.png")); // the cleared items' effects
        fly(1.5f, false);
        assertTrue(scene.player.getScaleX() > 1);
        assertGrowsWith(scene.player);
        int blasts = 0;
        // Counts frames times blasts, not distinct blasts; at least one grown blast must appear in
        // 300 frames.
        for (int i = 0; i < 300; i++) {
            fly(1 / 60f, false);
            for (BombSprite b : game.find(BombSprite.class)) {
                if (b.isVisible() && b.getScaleX() > 1) {
                    assertGrowsWith(b);
                    blasts++;
                }
            }
        }
        assertTrue(blasts > 0);
    }

    @Test
    public void eachBackgroundChangePicksAnotherThanTheOneShownTheSelectedOneAmongThem() {
        run(true);
        boolean selected = false;
        // Twenty changes. Each must differ from the one shown before it, and at least one must
        // land on the value in GameConstants.score.
        for (int i = 0; i < 20; i++) {
            int shown = GameConstants.shownBackground;
            scene.refreshBackground();
            assertNotEquals(shown, GameConstants.shownBackground);
            selected |= GameConstants.shownBackground == GameConstants.score;
        }
        assertTrue(selected);
    }

    @Test
    public void aFullGaugeKnobStartsTheStrawberryRoundWhichEndsBackInTheRun() {
        run(true, BonusType.ENERGY_FULL);
        game.tap(30, 450); // not full yet: nothing
        assertFalse(GameConstants.isGameOver);
        tapIcon(0);
        assertTrue(scene.gaugeFull);

        // Once the ENERGY_FULL icon has filled the gauge, the same tap starts the round.
        game.tap(30, 450);
        game.frames(2);
        assertTrue(GameConstants.isGameOver);
        assertFalse(scene.gaugeFull);
        assertEquals("space_bombspeed.ogg", AudioManager.currentEffectMusicName);

        // Up to 100 steps of 0.1 s until the ready banner shows again.
        for (int i = 0; i < 100 && !scene.readyBanner.isVisible(); i++) fly(0.1f, false);
        assertTrue(scene.readyBanner.isVisible()); // the combo-end marker was eaten
        fly(3.7f, false);
        assertTrue(GamePrefs.getCoinSave() > 100); // the strawberries eaten
        assertFalse(GameConstants.isGameOver);
        // After the round the speed is 300; the first test sees 330 in its second map.
        assertEquals(300, GameConstants.runSpeed, 0);
    }

    @Test
    public void tutorialPromptsWaitForATapAndTheTutorialsEndIsSavedBeforeTheFirstMap() {
        run(false);
        assertEquals(5, scene.waveQueue.size()); // the tutorial map came first
        // Flies in 0.05 s steps, up to 3 s, without tapping, until the prompt shows.
        for (int i = 0; i < 60 && !game.shows("\"collect items\""); i++) fly(0.05f, false);
        assertTrue(game.shows("\"Tap to continue\""));
        // The front layer's x is kept to show the prompt holds scrolling: 0.6 s later it has not
        // moved.
        float x = GameConstants.frontLayerX;
        game.tap(360, 240); // too early: ignored
        fly(0.6f, false);
        assertTrue(game.shows("\"collect items\""));
        assertEquals(x, GameConstants.frontLayerX, 0);
        game.tap(360, 240);
        assertFalse(game.shows("\"collect items\""));

        // Up to 25 s, tapping every prompt, until the finish flag is saved.
        for (int i = 0; i < 250 && !GamePrefs.isTutorialFinish(); i++) fly(0.1f, true);
        assertTrue(game.shows("\"Tutorial is completed!\""));
        fly(1, true);
        assertEquals(4, scene.waveQueue.size());
    }

    @Test
    public void mapEventsUnderOneApartSortByTheirExactX() {
        List<WeightedItem> enemies = new ArrayList<WeightedItem>();
        List<PositionedItem> bonuses = new ArrayList<PositionedItem>();
        List<PointItem> checkPoints = new ArrayList<PointItem>();
        // The gaps are 0.7 and 0.8, under one apart, so the order must come from the exact x
        // values. Input is descending, so each sorted list must read 1, 1.8, 2.5.
        float[] xs = {2.5f, 1.8f, 1};
        for (float x : xs) {
            enemies.add(new WeightedItem(null, x, 0, 0, null));
            bonuses.add(new PositionedItem(null, x, 0, null));
            checkPoints.add(new PointItem(null, x, 0, 0, null));
        }
        enemies.sort(new AscendingComparator(null));
        bonuses.sort(new PositionedItemComparator(null));
        checkPoints.sort(new PointItemComparator(null));
        for (int i = 0; i < 3; i++) {
            assertEquals(xs[2 - i], enemies.get(i).posX, 0);
            assertEquals(xs[2 - i], bonuses.get(i).posX, 0);
            assertEquals(xs[2 - i], checkPoints.get(i).posX, 0);
        }
    }

    @Test
    public void poolsAndParticleEffectsHandBackWhatTheyGaveOut() {
        game = new GameDriver();
        game.waitSeconds(3);
        Entity layer = new Entity();
        game.activity.engine.getScene().attachChild(layer);
        ParticleEffects.emitSparks(layer, 0, 0, 10, 10);
        // The sparks are one child of the layer, gone again by 1.3 s.
        assertEquals(1, layer.getChildCount());
        game.waitSeconds(1.3f);
        assertEquals(0, layer.getChildCount());

        PickupPool pool = new PickupPool(PickupType.ITEM0, layer);
        PickupItem item = pool.obtainPoolItem();
        item.recycle();
        // A recycled item is hidden and cannot be collected.
        assertFalse(item.isVisible() || item.collectable);
        PickupItem again = pool.obtainPoolItem();
        // Whatever the next obtain returns is visible and collectable again.
        assertTrue(again.isVisible() && again.collectable);
    }
}
