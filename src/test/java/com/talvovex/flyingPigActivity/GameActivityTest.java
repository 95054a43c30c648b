package com.talvovex.flyingPigActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvovex.GameDriver;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.menu.MainMenuScene;
import com.talvovex.scene.GameDataLoader;
import com.talvovex.scene.TileSetLoader;
import com.talvovex.ui.LoadingBar;
import com.talvovex.ui.LoadingIndicator;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, through the loading screen to the main menu, and the catalogues it loads. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void loadingScreenFillsThenMainMenuComesUpWithMusicAndButtons() {
        GameDriver game = new GameDriver();
        assertEquals(567f, game.find(LoadingBar.class).get(0).getWidth(), 0.01f);

        game.waitSeconds(0.1f);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
        assertEquals("new_music_menu.ogg", AudioManager.currentMusicName);
        assertTrue(AudioManager.musicPlayer.isPlaying());
        assertTrue(game.activity.engine.getScene().getTouchAreas().isEmpty());

        game.waitSeconds(2);
        assertEquals(12, game.activity.engine.getScene().getTouchAreas().size());
    }

    @Test
    public void theLoadingIndicatorRunsTheTasksItIsGiven() {
        GameDriver game = new GameDriver();
        final int[] ran = new int[1];
        Runnable task = new Runnable() {
            public void run() {
                ran[0]++;
            }
        };
        new LoadingIndicator(new Entity()).execute(task, task);
        game.idle();
        assertEquals(2, ran[0]);
    }

    @Test
    public void firstRunSeedsOwnershipAndALaterRunKeepsWhatWasBought() {
        new GameDriver();
        assertEquals(24, GameConstants.effects.size());
        assertEquals(10, GameConstants.itemsA.size());
        assertEquals(6, GameConstants.itemsB.size());
        for (int i = 0; i < 10; i++) assertEquals(i < 3, GamePrefs.isBackgroundLocked(i));
        for (int i = 0; i < 6; i++) assertEquals(i == 0, GamePrefs.isPlayerLocked(i));

        GamePrefs.setFirstLoad(false);
        GamePrefs.setBackgroundLocked(5, true);
        new GameDataLoader();
        assertTrue(GamePrefs.isBackgroundLocked(5));
        assertEquals(10, GameConstants.itemsA.size());
    }

    @Test
    public void aMissingTileSetIsSkippedAndTheOthersLoad() {
        new GameDriver();
        GameConstants.difficulty = 2;
        TileSetLoader loader = new TileSetLoader();
        loader.loadTileSets();
        assertNotNull(loader.tileSets[0]);
        assertNull(loader.tileSets[1]);
    }
}
