/*
 * Checks that a captured screen is written to a file and offered to other apps through a "Send
 * Image" chooser. The first test reaches the chooser by driving the game with taps and waits. It
 * then follows the streamed URI back to a file in the external cache directory. The second test
 * attaches a ScreenCapture to the current scene and captures into a cache file with a
 * ScreenshotCallback. After one frame it checks the chooser's action, title and wrapped
 * ACTION_SEND intent. Both tests read the started intent from Robolectric's shadow of the
 * activity.
 */
package com.talvovex.bomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.talvovex.GameDriver;

import java.io.File;

import org.andengine.entity.util.ScreenCapture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share dialog's screenshot, written to the app's external cache and shared through the chooser. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotHelperTest {

    @Test
    public void sharingTheScoreCapturesTheScreenIntoTheAppsCacheAndOffersItThroughTheChooser() {
        GameDriver game = new GameDriver();
        game.waitSeconds(2);
        game.press("closeButton");
        game.tap(661, 400);
        // the share stand-in answers at once: the coin panel opens before the next frame and holds
        // the menu's updates, the capture's among them, until it is closed
        game.tap(360, 390);
        game.waitSeconds(1);
        // No toast has been shown by the time the chooser has started.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(game.activity).getNextStartedActivity();
        assertEquals("Send Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).isFile());
        // The image sits directly in the external cache directory, not in a subdirectory of it.
        assertEquals(game.activity.getExternalCacheDir(), new File(image.getPath()).getParentFile());
    }

    @Test
    public void aCapturedScreenIsOfferedAsAPngThroughTheSendImageChooser() throws Exception {
        GameDriver game = new GameDriver();
        File file = new File(game.activity.getCacheDir(), "capture.png");
        ScreenCapture capture = new ScreenCapture();
        // AndEngine's ScreenCapture does its work while the scene draws. So it is attached to the
        // scene and one frame is run before the started activity is read.
        game.activity.engine.getScene().attachChild(capture);
        capture.capture(720, 480, file.getPath(), new ScreenshotCallback());
        game.frames(1);

        Intent chooser = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream is the URI of the same file the capture was given, so the callback shares
        // exactly what was written.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
