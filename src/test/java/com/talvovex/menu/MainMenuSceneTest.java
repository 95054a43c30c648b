/*
 * Taps each control of the main menu at its screen position and checks what it opens or changes:
 * the logo, the settings strip with its three toggles, records, Play, help, credits, rate,
 * website, share and the volume sliders. Most tests wait for the opening slide-in and press
 * closeButton before tapping, since taps made while the panels slide in do nothing. Overlays open
 * as the menu's child scene, and assertMenuBack checks that the menu returns to its rest state
 * after each one closes, by its close button or by Back.
 */
package com.talvovex.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.talvovex.GameDriver;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.scene.SceneManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShareService;

/** Every control of the main menu, tapped at its place, and the volume sliders. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuSceneTest {
    /**
     * Each test gets a fresh driver, built as the field is initialised, so no test sees another's
     * scenes.
     */
    private final GameDriver game = new GameDriver();

    private MainMenuScene menu() {
        // The engine's current scene is cast to MainMenuScene, so these helpers only work while
        // the main menu is showing.
        return (MainMenuScene) game.activity.engine.getScene();
    }

    private Scene child() {
        return menu().getChildScene();
    }

    /** Taps at (x, y), waits for the slides to end, and returns the overlay then open. */
    private Scene open(float x, float y) {
        game.tap(x, y);
        // 2.5 seconds covers the slide of the panels and the overlay, so callers can assert at
        // once on what is open.
        game.waitSeconds(2.5f);
        return child();
    }

    /** The overlay is gone and the menu's panels are back at their places, touchable. */
    private void assertMenuBack() {
        assertNull(child());
        // The rest positions are 485 for the records panel and 315 for the bottom panel; the 12
        // touch areas show that every control is registered again after the overlay.
        assertEquals(485, menu().recordsPanel.getX(), 0.01f);
        assertEquals(315, menu().bottomPanel.getX(), 0.01f);
        assertEquals(12, menu().getTouchAreas().size());
    }

    private boolean logoAnimatesFast() {
        // Samples the logo's tile, runs 7 frames and reports whether the tile changed, which
        // happens only while the logo animates at its fast rate.
        int tile = menu().pigLogo.getCurrentTileIndex();
        game.frames(7);
        return menu().pigLogo.getCurrentTileIndex() != tile;
    }

    @Test
    public void pigLogoSoundsVibratesAndRunsFastUntilASecondAfterTheLastTap() {
        game.waitSeconds(3);
        game.press("closeButton");
        int played = AudioManager.PIG_LOGO_SOUND.getPlayCount();
        // A tap on the logo plays its sound once and vibrates for 60 ms.
        game.tap(200, 110);
        assertEquals(played + 1, AudioManager.PIG_LOGO_SOUND.getPlayCount());
        Vibrator vibrator = (Vibrator) game.activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(60, shadowOf(vibrator).getMilliseconds());
        game.waitSeconds(0.5f);
        game.tap(200, 110);
        // After two taps 0.5 s apart, the logo still runs fast 0.75 s after the second tap; 0.2 s
        // later the reset timer has been cleared and the logo has slowed.
        game.waitSeconds(0.75f);
        assertTrue(logoAnimatesFast());
        game.waitSeconds(0.2f);
        assertNull(menu().resetTimer);
        assertFalse(logoAnimatesFast());
    }

    @Test
    public void settingsStripOpensAndItsTogglesSwitchMusicEffectsAndVibrationAtOnce() {
        game.waitSeconds(3);
        game.press("closeButton");
        // The settings strip slides open to x 0, and its toggles sit at x 51, 120 and 189 on the
        // same row.
        game.tap(42, 400);
        game.waitSeconds(1);
        assertEquals(0, menu().togglePanel.getX(), 0.01f);

        game.tap(51, 400);
        assertFalse(GamePrefs.isMusicEnabled());
        // Turning music off releases the player, and turning it back on reloads the menu track and
        // plays it at once.
        assertTrue(AudioManager.musicPlayer.isReleased());
        game.tap(51, 400);
        assertTrue(GamePrefs.isMusicEnabled());
        assertEquals("sfx/new_music_menu.ogg", AudioManager.musicPlayer.getAssetPath());
        assertTrue(AudioManager.musicPlayer.isPlaying());

        game.tap(120, 400);
        assertFalse(GamePrefs.isSoundEnabled());
        game.tap(189, 400);
        assertFalse(GamePrefs.isVibratorEnabled());

        // The tap at x 268 closes the strip, which slides back to x -226.
        game.tap(268, 400);
        game.waitSeconds(1);
        assertEquals(-226, menu().togglePanel.getX(), 0.01f);

        // The strip is left open while the help overlay opens; after the overlay closes, the strip
        // must be closed again, so one tap opens it.
        game.tap(42, 400); // left open under an overlay, it comes back closed and opens at one tap
        assertTrue(open(585, 275) instanceof HelpScene);
        game.back();
        game.waitSeconds(2.5f);
        game.tap(42, 400);
        game.waitSeconds(1);
        assertEquals(0, menu().togglePanel.getX(), 0.01f);
    }

    @Test
    public void recordsShowTheStoredScoresAndCloseOrBackBringsTheMenuBack() {
        GamePrefs.setBestHighscore(1500);
        GamePrefs.setLastHighscore(800);
        game.waitSeconds(0.5f);
        game.press("closeButton");
        // Waiting 0.5 s plus the 2.5 s inside open is not enough here: the first tap lands while
        // the panels still slide in and opens nothing, and the second tap works.
        assertNull(open(543, 205)); // still sliding in: the tap does nothing

        Scene panel = open(543, 205);
        assertTrue(panel instanceof ResultPanel);
        // texts() lists shown strings in order: the best score comes first, then the last.
        assertEquals("1500", game.texts().get(0));
        assertEquals("800", game.texts().get(1));
        // The records panel's close button sits at (360, 350); Back closes it the same way, as the
        // second half of the test shows.
        game.tap(360, 350);
        game.waitSeconds(2.5f);
        assertMenuBack();

        assertTrue(open(543, 205) instanceof ResultPanel);
        game.back();
        game.waitSeconds(2.5f);
        assertMenuBack();
    }

    @Test
    public void playOpensTheLoadoutScreenWithItsMusic() {
        game.waitSeconds(3);
        game.press("closeButton");
        // Play at (600, 110) swaps the whole scene for the loadout screen and starts the shop
        // track.
        game.tap(600, 110);
        game.waitSeconds(3);
        assertTrue(SceneManager.getTopScene() instanceof UnlockScene);
        assertEquals("sfx/shop.ogg", AudioManager.musicPlayer.getAssetPath());
        assertTrue(AudioManager.musicPlayer.isPlaying());
    }

    @Test
    public void helpPagesWrapRoundAndStartOrBackClosesThem() {
        game.waitSeconds(3);
        game.press("closeButton");
        assertTrue(open(585, 275) instanceof HelpScene);
        assertEquals("gfx/menu/help0.png", GameConstants.textures.levelPanelTexture.getAssetPath());
        // The arrows at x 32 and x 688 both step through the pages and wrap: with two pages, left
        // from page 0 goes to 1, and right moves 0 and 1 back and forth.
        game.tap(32, 240);
        assertEquals("gfx/menu/help1.png", GameConstants.textures.levelPanelTexture.getAssetPath());
        game.tap(688, 240);
        assertEquals("gfx/menu/help0.png", GameConstants.textures.levelPanelTexture.getAssetPath());
        game.tap(688, 240);
        assertEquals("gfx/menu/help1.png", GameConstants.textures.levelPanelTexture.getAssetPath());
        game.tap(360, 420);
        game.waitSeconds(2.5f);
        assertMenuBack();

        // Opening help again starts at page 0, whatever page was last shown.
        assertTrue(open(585, 275) instanceof HelpScene);
        assertEquals("gfx/menu/help0.png", GameConstants.textures.levelPanelTexture.getAssetPath());
        game.back();
        game.waitSeconds(2.5f);
        assertMenuBack();
    }

    @Test
    public void creditsScrollByDragWrapPastTheirEndAndCloseWithTheMenuMusic() {
        game.waitSeconds(3);
        game.press("closeButton");
        assertTrue(open(565, 400) instanceof CreditsScene);
        // Credits swap in their own track, and closing them returns to the menu track.
        assertEquals("sfx/music-intro.ogg", AudioManager.musicPlayer.getAssetPath());
        ScrollThumb credits = game.find(ScrollThumb.class).get(0);
        // Dragging up 50 px, from y 250 to 200, shifts the credits texture by 50 after a few
        // frames.
        game.touch(MotionEvent.ACTION_DOWN, 360, 250);
        float top = credits.getTextureRegion().getTextureY();
        game.touch(MotionEvent.ACTION_MOVE, 360, 200);
        game.frames(10);
        assertEquals(top + 50, credits.getTextureRegion().getTextureY(), 0.01f);
        // A drag far past the end does not follow the finger; on release the texture offset ends
        // at -295.
        game.touch(MotionEvent.ACTION_MOVE, 360, -2000);
        game.touch(MotionEvent.ACTION_UP, 360, -2000);
        game.frames(1);
        assertEquals(-295, credits.getTextureRegion().getTextureY(), 0.01f);

        game.tap(360, 435);
        game.waitSeconds(2.5f);
        assertMenuBack();
        assertEquals("sfx/new_music_menu.ogg", AudioManager.musicPlayer.getAssetPath());
        assertTrue(AudioManager.musicPlayer.isPlaying());
    }

    @Test
    public void rateAndWebsiteOpenTheirPages() {
        game.waitSeconds(3);
        game.press("closeButton");
        // Rate opens the store page for this app's own package id, and the website button opens a
        // fixed page; neither opens an overlay.
        game.tap(469, 400);
        Intent rate = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + game.activity.getPackageName(), rate.getDataString());
        game.tap(373, 400);
        Intent site = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://m.gamestudio.example/", site.getDataString());
        assertNull(child());
    }

    @Test
    public void aSharedScoreGives1000CoinsAndTheCoinPanelAtMostThreeTimes() {
        GamePrefs.setBestHighscore(1500);
        GamePrefs.setCoinSave(200);
        game.waitSeconds(3);
        game.press("closeButton");
        // Sharing posts a text with the best score, adds 1000 coins (200 to 1200), raises the
        // share count to 1 and opens the coin panel.
        game.tap(661, 400);
        assertTrue(ShareService.sharedTexts.get(ShareService.sharedTexts.size() - 1).startsWith("You've got 1500 scores"));
        assertEquals(1200, GamePrefs.getCoinSave(), 0.01f);
        assertEquals(1, GamePrefs.getShareLinkFb());
        assertTrue(child() instanceof CoinShopPanel);
        game.tap(360, 390);
        game.frames(3);
        assertNull(child());

        // With the share count set to 3, sharing again gives no coins and no panel, which makes
        // three the limit.
        GamePrefs.setShareLinkFb(3);
        game.tap(661, 400);
        assertEquals(1200, GamePrefs.getCoinSave(), 0.01f);
        assertNull(child());
    }

    @Test
    public void menuKeyOpensTheVolumeSlidersWhoseVolumesReachTheMusicAndSounds() {
        game.waitSeconds(0.1f);
        game.press("closeButton");
        // A menu key press during the slide-in is ignored, and it does not open the sliders once
        // the slide ends either.
        game.menuKey(); // while the panels slide in: nothing
        game.waitSeconds(3);
        assertNull(child());
        game.menuKey();
        game.waitSeconds(2.5f);
        VolumeSlidersScene sliders = (VolumeSlidersScene) child();
        // (10, 10) in the slider's local space is taken as a point on its knob, turned into scene
        // coordinates so the touch hits it.
        float[] knob = sliders.musicSlider.convertLocalToSceneCoordinates(10, 10);
        game.touch(MotionEvent.ACTION_DOWN, knob[0], knob[1]);
        // Dragging the music knob 174 px left sets the music volume to 0.2.
        game.touch(MotionEvent.ACTION_MOVE, knob[0] - 174, knob[1]);
        game.touch(MotionEvent.ACTION_UP, knob[0] - 174, knob[1]);
        assertEquals(0.2f, AudioManager.musicPlayer.getVolume(), 0.001f);
        knob = sliders.effectSlider.convertLocalToSceneCoordinates(10, 10);
        game.touch(MotionEvent.ACTION_DOWN, knob[0], knob[1]);
        // Dragging 1000 px left, well past the end of the track, leaves the effect volume at 0 and
        // not below.
        game.touch(MotionEvent.ACTION_MOVE, knob[0] - 1000, knob[1]);
        game.touch(MotionEvent.ACTION_UP, knob[0] - 1000, knob[1]);
        assertEquals(0, GamePrefs.getSoundVolume(), 0.001f);

        game.back();
        game.waitSeconds(2.5f);
        assertMenuBack();
        assertTrue(open(565, 400) instanceof CreditsScene);
        // The volumes outlive the sliders: after they close and credits open, the click sound
        // stays at 0 and the music at 0.2.
        assertEquals(0, AudioManager.CLICK_SOUND.getVolume(), 0.001f);
        assertEquals(0.2f, AudioManager.musicPlayer.getVolume(), 0.001f);
    }
}
