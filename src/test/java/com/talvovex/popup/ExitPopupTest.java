/*
 * Checks the two native popups shown over the main menu, filled from GameDriver's local feed
 * server: the exit popup that Back opens, with its two banners, and the banner popup shown at
 * start. Banner images are fetched on threads named download and delivered through the main
 * looper, so tests poll with await, which idles that looper while waiting. The offline test
 * removes the network and checks that no feed request is made, and that the banners stay hidden
 * while the banner popup falls back to its own image.
 */
package com.talvovex.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.talvovex.GameDriver;
import com.talvovex.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The exit popup on Back at the main menu, and the banner popup, fed by the local feed server. */
@RunWith(RobolectricTestRunner.class)
public class ExitPopupTest {

    /** Downloads finish on their own thread and come back through the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for at most 5 seconds and fails with "timed out" past that; idling the
        // main looper each round runs the callbacks the download threads have posted.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** No download thread is busy: each one waits for its next request. */
    static boolean downloadsIdle() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // A download thread counts as busy only while RUNNABLE; one blocked waiting for work
            // counts as idle.
            if (t.getName().equals("download") && t.getState() == Thread.State.RUNNABLE) return false;
        }
        return true;
    }

    static Dialog dialogWith(int id) {
        Dialog found = null;
        // Keeps the last shown dialog that holds the view, so when a popup has been shown more
        // than once, the newest wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(id) != null) found = d;
        return found;
    }

    static boolean shown(Dialog d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int imageResource(Dialog d) {
        // Reads the resource id the banner's drawable was built from, so a test can tell the
        // fallback image apart from a downloaded one.
        return shadowOf(((ImageView) d.findViewById(R.id.bannerImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backOnTheMainMenuOpensTheExitPopupWithBothFeedBannersCloseDismissesExitFinishes() throws Exception {
        GameDriver game = new GameDriver();
        game.waitSeconds(0.1f);
        game.press("closeButton");
        game.back();
        Dialog popup = dialogWith(R.id.firstBanner);
        assertTrue(popup.isShowing());
        // Both banners become visible only once their feed images have arrived.
        await(() -> shown(popup, R.id.firstBanner) && shown(popup, R.id.secondBanner));

        // A banner tap opens its game's page in a browser view intent.
        popup.findViewById(R.id.secondBanner).performClick();
        Intent view = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://moregames.example/games/second", view.getDataString());

        // Close only hides the popup, so the next Back shows the same one again; Exit hides it and
        // finishes the activity.
        popup.findViewById(R.id.closeButton).performClick();
        assertFalse(popup.isShowing());
        game.back();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.exitButton).performClick();
        assertFalse(popup.isShowing());
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void theAppEndedWhileTheExitPopupShowsClosesItWithoutAskingForBanners() {
        GameDriver game = new GameDriver();
        game.waitSeconds(0.1f);
        game.press("closeButton");
        game.back();
        // Destroying the activity while the exit popup is up dismisses the popup.
        game.destroy();
        assertFalse(dialogWith(R.id.firstBanner).isShowing());
    }

    @Test
    public void theBannerPopupOnTheMainMenuShowsTheFeedsFirstBannerAndCloses() throws Exception {
        new GameDriver();
        Dialog banner = dialogWith(R.id.bannerImage);
        assertTrue(banner.isShowing());
        // The popup starts with the fallback image and is waited on until a feed image replaces
        // it.
        await(() -> imageResource(banner) != R.drawable.banner_fallback);
        banner.findViewById(R.id.closeButton).performClick();
        assertFalse(banner.isShowing());
    }

    @Test
    public void offlineNoFeedIsAskedForTheBannersStayHiddenAndTheBannerPopupShowsItsFallback() throws Exception {
        // A null active network makes the device look offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // Requests still running from earlier tests would otherwise land in the count checked
        // below, so they are awaited before the list is cleared.
        await(ExitPopupTest::downloadsIdle); // earlier tests' downloads have ended
        GameDriver.feed.requests.clear();
        GameDriver game = new GameDriver();
        game.waitSeconds(0.1f);
        game.press("closeButton");
        game.back();
        await(ExitPopupTest::downloadsIdle);

        assertEquals(0, GameDriver.feed.requests.size());
        Dialog popup = dialogWith(R.id.firstBanner);
        assertTrue(popup.isShowing());
        assertFalse(shown(popup, R.id.firstBanner) || shown(popup, R.id.secondBanner));
        assertEquals(R.drawable.banner_fallback, imageResource(dialogWith(R.id.bannerImage)));
    }
}
