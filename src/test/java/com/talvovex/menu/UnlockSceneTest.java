/*
 * Enters the loadout and shop screen from the main menu and checks its carousels, purchases, item
 * slots and the confirm button. Each test sets a coin balance in start, then taps or drags at
 * screen positions and reads back the stored prefs, GameConstants and the shown texts. Dropping an
 * item into a slot moves its price from the saved coins into pendingCoins; leaving the screen
 * returns that amount, and starting a run keeps it spent. Dialogs open as a child of the current
 * scene, and buyThrough taps their OK button once they have slid in.
 */
package com.talvovex.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.talvovex.GameDriver;
import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.scene.HorizontalScrollPanel;
import com.talvovex.ui.DraggableItem;
import com.talvovex.ui.ItemSlot;

import java.util.Arrays;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StoreBilling;

/** The loadout and shop screen, reached from the main menu's Play button. */
@RunWith(RobolectricTestRunner.class)
public class UnlockSceneTest {
    private GameDriver game;

    /** Starts the game with this many coins; selections and pending coins start at 0 (GameDriver). */
    private void start(float coins) {
        // A new driver per test restarts the game; the coin balance is set only after that, so it
        // is not overwritten by startup.
        game = new GameDriver();
        GamePrefs.setCoinSave(coins);
    }

    /** From the main menu, taps Play and waits until the loadout screen is up. */
    private UnlockScene enter() {
        game.waitSeconds(3);
        game.press("closeButton");
        game.tap(600, 110);
        // The 3 s wait lets the main menu finish sliding in, and 2 s covers the switch to the
        // loadout screen.
        game.waitSeconds(2);
        return (UnlockScene) game.activity.engine.getScene();
    }

    private Scene dialog() {
        return game.activity.engine.getScene().getChildScene();
    }

    private void drag(float x, float y, float toX, float toY) {
        game.touch(MotionEvent.ACTION_DOWN, x, y);
        // Passes through a midpoint before the end, so the drag reaches its target in two move
        // events, not one jump.
        game.touch(MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        game.touch(MotionEvent.ACTION_MOVE, toX, toY);
        game.touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** Opens the dialog behind the button at x,y and taps its OK once it has slid in. */
    private void buyThrough(float x, float y) {
        game.tap(x, y);
        game.waitSeconds(1);
        // (270, 365) is where the OK button of these dialogs sits.
        game.tap(270, 365);
        game.waitSeconds(1);
    }

    @Test
    public void carouselsWrapAndAnEntryNotOwnedShowsItsPriceAndASelector() {
        start(0);
        enter();
        assertFalse(game.shows("lockbg.png *"));

        // The tap at x 134 steps the background carousel back from 0 and wraps to 9, an entry not
        // owned, which shows its price of 10000 and the lock selector.
        game.tap(134, 87);
        assertEquals(9, GameConstants.score);
        assertTrue(game.texts().contains("10000"));
        assertTrue(game.shows("lockbg.png *"));
        // x 316 steps forward again, from 9 round to 0, and the lock image is gone one frame
        // later.
        game.tap(316, 87);
        game.frames(1);
        assertEquals(0, GameConstants.score);
        assertFalse(game.shows("lockbg.png"));

        // The player carousel uses x 408 and 582 the same way: back from 0 wraps to 5, and forward
        // returns to 0.
        game.tap(408, 87);
        assertEquals(5, GameConstants.combo);
        assertTrue(game.shows("lockbg.png *"));
        game.tap(582, 87);
        assertEquals(0, GameConstants.combo);
    }

    @Test
    public void aBackgroundIsBoughtWithCoins() {
        start(15000);
        GameConstants.score = 3;
        enter();
        // x 225 on background 3 opens the unlock dialog; confirming takes 10000 of the 15000
        // coins, marks background 3 as bought and updates the shown balance.
        game.tap(225, 87);
        game.waitSeconds(1);
        assertTrue(dialog() instanceof BackgroundUnlockDialog);
        game.tap(270, 365);
        game.waitSeconds(1);

        assertTrue(GamePrefs.isBackgroundLocked(3));
        assertEquals(5000f, GamePrefs.getCoinSave(), 0);
        assertTrue(game.texts().contains("5000"));
        assertFalse(game.shows("lockbg.png"));
        assertNull(dialog());
    }

    @Test
    public void tooFewCoinsOpenTheCoinShopAndABoughtPackRetriesThePurchase() {
        start(5000);
        GameConstants.score = 3;
        enter();
        // 5000 coins are short of the 10000 price, so OK opens the coin shop instead and nothing
        // is bought.
        buyThrough(225, 87);
        assertTrue(dialog() instanceof ShopDialog);
        assertFalse(GamePrefs.isBackgroundLocked(3));

        StoreBilling.setPaid(true);
        // Once the store answers paid, the pack adds 10000 and the purchase is retried, ending at
        // 5000 + 10000 - 10000 = 5000 coins.
        game.tap(360, 310); // the small pack, 10000 coins
        game.waitSeconds(1);
        assertTrue(GamePrefs.isBackgroundLocked(3));
        assertEquals(5000f, GamePrefs.getCoinSave(), 0);
        assertNull(dialog());
    }

    @Test
    public void aPlayerIsBoughtWithCoins() {
        start(12000);
        enter();
        // x 582 moves the player carousel to entry 1, and buying it through x 495 takes 10000,
        // leaving 2000 of 12000.
        game.tap(582, 87);
        buyThrough(495, 87);

        assertTrue(GamePrefs.isPlayerLocked(1));
        assertEquals(2000f, GamePrefs.getCoinSave(), 0);
        assertTrue(game.texts().contains("2000"));
        assertNull(dialog());
    }

    @Test
    public void aCoinPackAddsCoinsOnlyWhenTheStoreAnswersPaid() {
        start(500);
        enter();
        game.tap(630, 50);
        game.waitSeconds(1);
        assertTrue(dialog() instanceof ShopDialog);
        // With the store not paid, the pack shows an error toast, adds no coins and closes the
        // dialog.
        game.tap(360, 198);
        game.waitSeconds(1);
        assertEquals("ERROR PURCHARSE", ShadowToast.getTextOfLatestToast());
        assertEquals(500f, GamePrefs.getCoinSave(), 0);
        assertNull(dialog());

        game.tap(630, 50);
        game.waitSeconds(1);
        StoreBilling.setPaid(true);
        // After setting paid, the same pack adds 10000 to 500, giving 10500.
        game.tap(360, 310);
        assertEquals(10500f, GamePrefs.getCoinSave(), 0);
        assertTrue(game.texts().contains("10500"));
    }

    @Test
    public void anExtraSlotIsBoughtAtARisingPrice() {
        start(1000);
        enter();
        // The first extra slot costs 480, leaving 520 of 1000; the next one asks 576, which is 480
        // times 1.2.
        game.tap(152, 220);
        game.waitSeconds(1);
        assertTrue(game.texts().contains("480"));
        game.tap(270, 365);
        game.waitSeconds(1);

        assertTrue(GamePrefs.isSlotEnabled(1));
        assertEquals(520f, GamePrefs.getCoinSave(), 0);
        assertEquals(480, GamePrefs.getSlotMoney());
        // The new slot starts empty.
        assertTrue(game.find(ItemSlot.class).get(1).empty);
        game.tap(242, 220);
        game.waitSeconds(1);
        assertTrue(game.texts().contains("576"));
    }

    @Test
    public void anItemDroppedIntoASlotSetsItsPriceAsideAndTheCloseButtonRefundsIt() {
        start(1000);
        enter();
        ItemSlot slot = game.find(ItemSlot.class).get(0);
        // Dragging the first item from the strip onto slot 0 moves its price of 400 out of the
        // 1000 coins into pendingCoins and stores the item's bonus type in the slot.
        drag(86, 370, 70, 230);
        assertEquals(600f, GamePrefs.getCoinSave(), 0);
        assertEquals(400, GameConstants.pendingCoins);
        assertEquals(GameConstants.effects.get(0).bonusType, slot.slotItem);
        assertTrue(game.texts().contains("600"));

        // The slot's close button gives the 400 back and empties the slot.
        game.tap(91, 169);
        assertEquals(1000f, GamePrefs.getCoinSave(), 0);
        assertEquals(0, GameConstants.pendingCoins);
        assertNull(slot.slotItem);
        assertTrue(slot.empty);
    }

    @Test
    public void aDropOntoAFullOrDisabledSlotDoesNothing() {
        start(2000);
        enter();
        // The second item dropped onto the already full slot 0, then onto disabled slot 2, costs
        // nothing: only the first drop's 400 is taken, and no dialog opens.
        drag(86, 370, 70, 230);
        drag(166, 370, 70, 230);
        drag(166, 370, 250, 230);
        assertEquals(1600f, GamePrefs.getCoinSave(), 0);
        assertEquals(GameConstants.effects.get(0).bonusType, game.find(ItemSlot.class).get(0).slotItem);
        assertNull(game.find(ItemSlot.class).get(2).slotItem);
        assertNull(dialog());
    }

    @Test
    public void touchingAnItemShowsItsHelpAndTheStripScrollsAndSnapsBack() {
        start(0);
        enter();
        // Tapping an item shows its description text.
        game.tap(166, 370);
        assertTrue(game.texts().contains(GameConstants.effects.get(1).description));

        HorizontalScrollPanel strip = game.find(HorizontalScrollPanel.class).get(0);
        // A drag of 100 px left leaves the strip at about -34 and hides the first item; dragging
        // 200 px right springs back to 66 within half a second and shows it again.
        drag(126, 330, 26, 330);
        game.frames(1);
        assertEquals(-34, strip.getX(), 0.5f);
        assertFalse(game.find(DraggableItem.class).get(0).visible);
        drag(126, 330, 326, 330);
        game.waitSeconds(0.5f);
        assertEquals(66, strip.getX(), 0.5f);
        assertTrue(game.find(DraggableItem.class).get(0).visible);
    }

    @Test
    public void aLockedItemIsUnlockedForGoodWithCoins() {
        start(3000);
        // A later visit (first load over) with item 1 locked; the shipped data locks none.
        GamePrefs.setFirstLoad(false);
        GamePrefs.setItemLocked(1, true);
        enter();
        DraggableItem item = game.find(DraggableItem.class).get(1);
        // The item's locked flag is read from the prefs as the screen loads.
        assertTrue(item.locked);
        // Unlocking costs 650 here (3000 to 2350) and clears the lock both in the prefs and on the
        // item on screen.
        buyThrough(166, 370);

        assertFalse(GamePrefs.isItemLocked(1));
        assertFalse(item.locked);
        assertEquals(2350f, GamePrefs.getCoinSave(), 0);
        assertTrue(game.texts().contains("2350"));
    }

    @Test
    public void confirmIsRefusedUntilBothAreOwnedThenShowsTheStoryOnceAndStartsTheRun() {
        start(1000);
        GameConstants.score = 3;
        UnlockScene unlock = enter();
        int failed = AudioManager.CLICK_FAIL_SOUND.getPlayCount();
        // With a background not owned, confirm plays the fail sound and shows only the left hint
        // with its message; the hint hides again within 3.5 s and the screen stays.
        game.tap(615, 355);
        game.frames(1);
        assertEquals(failed + 1, AudioManager.CLICK_FAIL_SOUND.getPlayCount());
        assertTrue(unlock.leftHintSprite.isVisible());
        assertFalse(unlock.rightHintSprite.isVisible());
        assertTrue(game.texts().contains("YOU CHOOSE Entity UNLOCKED"));
        game.waitSeconds(3.5f);
        assertFalse(unlock.leftHintSprite.isVisible());
        assertTrue(game.activity.engine.getScene() == unlock);

        // Stepping to background 0 and filling slot 0 makes confirm succeed, which shows the story
        // once, stores that it was shown and passes the slotted item's bonus type on as the run's
        // sprites.
        game.tap(134, 87);
        drag(86, 370, 70, 230);
        game.tap(615, 355);
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof PageScrollScene);
        assertFalse(GamePrefs.isTutorialStory());
        assertEquals(Arrays.asList(GameConstants.effects.get(0).bonusType), GameConstants.sprites);
        // Tapping at (640, 450) leaves the story and starts the run.
        game.tap(640, 450);
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof GameScene);
        assertEquals(0, GameConstants.pendingCoins); // the run took the item: its price is not refunded
    }

    @Test
    public void leavingByTheBackButtonOrBackReturnsThePendingCoins() {
        start(1000);
        enter();
        drag(86, 370, 70, 230);
        // The back button at (90, 50) returns to the main menu and refunds the slotted item's
        // price, as the system Back does below.
        game.tap(90, 50);
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
        assertEquals(1000f, GamePrefs.getCoinSave(), 0);

        enter();
        drag(86, 370, 70, 230);
        assertEquals(600f, GamePrefs.getCoinSave(), 0);
        game.back();
        game.waitSeconds(1);
        assertTrue(game.activity.engine.getScene() instanceof MainMenuScene);
        assertEquals(1000f, GamePrefs.getCoinSave(), 0);
        assertEquals(0, GameConstants.pendingCoins);
    }
}
