/*
 * Takes a run to its death and checks what follows. Before each test, startRun drives from the
 * menu into a live GameScene. The player is left with one energy on the floor, and frames run
 * until a CountdownScreen is the run's child scene. The tests then pay to continue, let the count
 * run out, or press Back. They check the score, coins, highscores, analytics events and ad
 * requests that the game records in static fields. They also check the buttons that leave the game
 * over screen. The helpers are static so other tests in the package can drive the same path.
 */
package com.talvovex.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.flurry.android.FlurryAgent;
import com.talvovex.GameDriver;
import com.talvovex.game.AdManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StoreBilling;

/** Death, the "save me" countdown, and the game over screen. */
@RunWith(RobolectricTestRunner.class)
public class GameOverSceneTest {
    GameDriver game;
    GameScene run;

    @Before
    public void startRunAndDie() {
        game = new GameDriver();
        run = startRun(game);
        run.player.energy = 1;
        run.player.setY(480); // on the floor: the last hit
        while (!(run.getChildScene() instanceof CountdownScreen)) game.frames(1);
    }

    /** From the main menu through Play, the loadout's confirm and the story to a running player. */
    static GameScene startRun(GameDriver game) {
        game.waitSeconds(3);
        game.press("closeButton");
        game.tap(600, 110);
        game.waitSeconds(2);
        // Marking the tutorial done before the run is built makes it start without the tutorial
        // map; GameSceneTest sees five queued maps with it and four without.
        GamePrefs.setTutorialFinish(true);
        game.tap(615, 355);
        game.waitSeconds(3);
        game.tap(640, 450);
        // The scene switch comes first and the player comes alive later, so both must hold before
        // the scene is returned.
        while (!(game.activity.engine.getScene() instanceof GameScene)
                || !((GameScene) game.activity.engine.getScene()).player.alive) game.frames(1);
        return (GameScene) game.activity.engine.getScene();
    }

    /**
     * Returns the text of the countdown's first Text child, or null if it has none.
     */
    static String countText(CountdownScreen countdown) {
        for (int i = 0; i < countdown.getChildCount(); i++) {
            if (countdown.getChildByIndex(i) instanceof Text) return ((Text) countdown.getChildByIndex(i)).getText().toString();
        }
        return null;
    }

    @Test
    public void onlyAPaidSaveMeContinuesTheRunWithFullEnergy() {
        CountdownScreen countdown = (CountdownScreen) run.getChildScene();
        game.waitSeconds(1.1f); // the buy button has dropped in
        game.tap(360, 240);
        // Without a paid purchase the tap only shows this toast, and the same countdown stays up.
        assertEquals("ERROR PURCHARSE", ShadowToast.getTextOfLatestToast());
        assertSame(countdown, run.getChildScene());

        // With the purchase succeeding, the next tap on the same spot continues the run.
        StoreBilling.setPaid(true);
        game.tap(360, 240);
        assertEquals("GOOD!", ShadowToast.getTextOfLatestToast());
        assertEquals(run.player.maxEnergy, run.player.energy);
        assertTrue(run.player.alive);
        float distance = GameConstants.cameraX;
        game.waitSeconds(6);
        assertFalse(run.getChildScene() instanceof GameOverScene);
        // No "Die" event was logged and the camera keeps moving, so a paid continue neither scores
        // nor ends the run.
        assertTrue(FlurryAgent.events.isEmpty());
        assertTrue(GameConstants.cameraX > distance);
    }

    @Test
    public void theCountdownRunsOutToGameOverWhichScoresTheRunAndTryAgainLeadsToTheLoadout() {
        // These values make a known score; pointsPerCoin of 100 sets the coin steps checked below,
        // and a best of 1000 is beaten.
        GameConstants.cameraX = 12000;
        GameConstants.distancePerPoint = 10;
        GameConstants.points = 10900;
        GameConstants.pointsPerCoin = 100;
        GamePrefs.setBestHighscore(1000);
        GamePrefs.setCoinSave(0);
        CountdownScreen countdown = (CountdownScreen) run.getChildScene();
        List<String> counts = new ArrayList<String>();
        // Each count shows for many frames, so a text is added only when it differs from the last
        // one kept.
        while (!(run.getChildScene() instanceof GameOverScene)) {
            String count = countText(countdown);
            if (counts.isEmpty() || !counts.get(counts.size() - 1).equals(count)) counts.add(count);
            game.frames(1);
        }
        assertEquals(Arrays.asList("5", "4", "3", "2", "1", "0"), counts);

        // score = 12000 / 10 + 10900
        assertEquals(1, FlurryAgent.events.size());
        assertEquals("Die", FlurryAgent.events.get(0).name);
        assertEquals("12100", FlurryAgent.events.get(0).parameters.get("score"));
        // Exactly one interstitial request is recorded, carrying 50.
        assertEquals(Arrays.asList(50), AdManager.interstitialRequests);
        assertEquals(2420, GamePrefs.getCoinSave(), 0);
        assertEquals(12100, GamePrefs.getBestHighscore());
        assertEquals(1000, GamePrefs.getLastHighscore());
        GameOverScene over = (GameOverScene) run.getChildScene();
        game.waitSeconds(2);
        assertEquals("12100", over.scoreText.getText().toString()); // 60 steps of 201, the last one cut
        assertEquals("+ 2420", over.bonusText.getText().toString()); // 20 for each 100 reached

        // Try again leads to the UnlockScene, the loadout.
        game.tap(250, 310);
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof UnlockScene);
        buyAnItemAndBack(game);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
    }

    /** On the loadout: an item dropped into a slot costs its price, which Back hands back. */
    static void buyAnItemAndBack(GameDriver game) {
        // Coins are read first so the price and refund are checked relative to whatever the
        // caller's run left.
        float coins = GamePrefs.getCoinSave();
        // A press, two moves up and left, and a release drag the item from about (86, 370) into a
        // slot at (70, 230). The drop takes 400 coins.
        game.touch(MotionEvent.ACTION_DOWN, 86, 370);
        game.touch(MotionEvent.ACTION_MOVE, 78, 300);
        game.touch(MotionEvent.ACTION_MOVE, 70, 230);
        game.touch(MotionEvent.ACTION_UP, 70, 230);
        assertEquals(coins - 400, GamePrefs.getCoinSave(), 0);
        // Back returns the full 400; callers then see the main menu.
        game.back();
        game.waitSeconds(1);
        assertEquals(coins, GamePrefs.getCoinSave(), 0);
    }

    @Test
    public void backOnTheCountdownGivesGameOverWhereAScoreUnder60CountsUpToItAndMenuGoesHome() {
        // With no distance, the score is just the 45 points. That is under the best of 1000, so
        // the best stays and only the last score becomes 45.
        GameConstants.cameraX = 0;
        GameConstants.points = 45;
        GamePrefs.setBestHighscore(1000);
        game.waitSeconds(1);
        // Back during the countdown ends it at once; three frames are enough for the game over
        // scene to be the child.
        game.back();
        game.frames(3);
        GameOverScene over = (GameOverScene) run.getChildScene();
        assertEquals(1000, GamePrefs.getBestHighscore());
        assertEquals(45, GamePrefs.getLastHighscore());
        game.waitSeconds(2);
        assertEquals("45", over.scoreText.getText().toString());

        // The Menu button leads to the main menu scene.
        game.tap(470, 310);
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
    }
}
