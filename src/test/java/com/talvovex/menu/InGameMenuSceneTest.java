/*
 * Drives a whole run through GameDriver and checks the pause overlay that opens over it as the
 * run's child scene. The pause button, Back and leaving then returning to the app each open the
 * overlay and stop the music, and closing it starts the music again. Each test builds a fresh
 * driver and run in startRun, then follows the overlay's toggles, restart, play and menu-key paths
 * to the scenes they lead to.
 */
package com.talvovex.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvovex.GameDriver;
import com.talvovex.game.AdManager;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.scene.SceneManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause overlay during a run, opened by its button, Back or coming back to the app. */
@RunWith(RobolectricTestRunner.class)
public class InGameMenuSceneTest {
    GameDriver game;
    /**
     * The run's GameScene; while the overlay is open, getChildScene returns it, and otherwise
     * null.
     */
    GameScene run;

    @Before
    public void startRun() {
        game = new GameDriver();
        // Starts the run through GameOverSceneTest's shared helper, so this class follows however
        // that test reaches a running game.
        run = GameOverSceneTest.startRun(game);
    }

    static boolean musicPlaying() {
        // isReleased is checked first, so a player released when music is switched off counts as
        // not playing.
        return !AudioManager.musicPlayer.isReleased() && AudioManager.musicPlayer.isPlaying();
    }

    @Test
    public void pauseButtonAndBackOpenTheOverlayWhoseButtonsAndTogglesDoWhatTheySay() {
        // Opening the overlay stores the run's score: the expected best of 1234 matches 12000 / 10
        // + 34 from these values, and the old best of 1000 moves to the last highscore.
        GamePrefs.setBestHighscore(1000);
        GameConstants.cameraX = 12000;
        GameConstants.distancePerPoint = 10;
        GameConstants.points = 34;
        game.tap(688, 37);
        assertTrue(run.getChildScene() instanceof InGameMenuScene);
        assertEquals(1234, GamePrefs.getBestHighscore());
        assertEquals(1000, GamePrefs.getLastHighscore());
        assertEquals(Arrays.asList(50), AdManager.interstitialRequests);
        assertFalse(musicPlaying());

        // The overlay needs time to settle before its close button answers a tap.
        game.waitSeconds(0.5f);
        game.tap(420, 240); // close
        game.frames(2);
        assertNull(run.getChildScene());
        assertTrue(musicPlaying());

        // Back works as a toggle on the overlay: the first press opens it and stops the music, and
        // the second closes it and resumes.
        game.back();
        game.frames(2);
        assertTrue(run.getChildScene() instanceof InGameMenuScene);
        assertFalse(musicPlaying());
        game.back();
        game.frames(2);
        assertNull(run.getChildScene());
        assertTrue(musicPlaying());

        game.back();
        game.frames(2);
        // The three toggles sit in one column at x 190; each tap switches off one pref, and
        // switching music off releases the player.
        game.tap(190, 292);
        assertFalse(GamePrefs.isVibratorEnabled());
        game.tap(190, 356);
        assertFalse(GamePrefs.isSoundEnabled());
        game.tap(190, 420);
        assertFalse(GamePrefs.isMusicEnabled());
        assertTrue(AudioManager.musicPlayer.isReleased());
        // Switching music on again reloads the player, so it is no longer released, yet it stays
        // silent while the overlay is up.
        game.tap(190, 420);
        assertTrue(GamePrefs.isMusicEnabled());
        assertFalse(musicPlaying()); // loaded, resumed on close

        // Restart leads to the loadout screen; the shared helper then buys an item with these 1000
        // coins and goes back, which must land on the main menu.
        GamePrefs.setCoinSave(1000);
        game.tap(190, 130); // restart
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof UnlockScene);
        GameOverSceneTest.buyAnItemAndBack(game);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
    }

    @Test
    public void leavingTheAppDuringARunAndComingBackShowsTheOverlayWhosePlayQuitsToTheMenu() {
        // pause and resume stand in for leaving the app and coming back; the overlay is built on
        // resume, so the music stays off.
        game.pause();
        assertFalse(musicPlaying());
        game.resume();
        game.frames(2);
        assertTrue(SceneManager.getTopScene() instanceof InGameMenuScene);
        assertFalse(musicPlaying());

        game.waitSeconds(0.5f);
        game.tap(190, 190); // "PLAY"
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
        // A second round of leaving and returning, now at the main menu, must leave the menu on
        // top and add no interstitial request.
        game.pause();
        game.resume();
        game.frames(2);
        assertTrue(SceneManager.getTopScene() instanceof MainMenuScene);
        assertEquals(1, AdManager.interstitialRequests.size()); // no stale overlay was built
    }

    @Test
    public void menuKeyOpensTheVolumeSlidersOverTheOverlayWhosePanelHidesUntilTheyClose() {
        // Back opens the overlay; menuKey then stacks the volume sliders as the overlay's own
        // child scene.
        game.back();
        game.waitSeconds(0.5f);
        InGameMenuScene overlay = (InGameMenuScene) run.getChildScene();
        game.menuKey();
        game.waitSeconds(0.5f);
        assertTrue(overlay.getChildScene() instanceof VolumeSlidersScene);
        // Child index 1 is the overlay's panel, which is hidden while the sliders cover it and
        // shown again once they close.
        assertFalse(overlay.getChildByIndex(1).isVisible());

        game.tap(128, 400); // the sliders' close button
        game.waitSeconds(0.5f);
        assertNull(overlay.getChildScene());
        assertTrue(overlay.getChildByIndex(1).isVisible());
        // Identity comparison: the same overlay instance, not a rebuilt one, is back on top.
        assertTrue(SceneManager.getTopScene() == overlay);
    }
}
