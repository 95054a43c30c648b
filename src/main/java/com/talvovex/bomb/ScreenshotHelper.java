package com.talvovex.bomb;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.andengine.entity.util.ScreenCapture;

import com.talvovex.game.GameConstants;
import com.talvovex.ui.BaseScene;

public class ScreenshotHelper {

	/**
	 * The file name gets the current time in milliseconds, so repeated captures get new files.
	 */
	public static void captureScreen(BaseScene scene) {
		final int width  = (int) GameConstants.gameActivity.getCameraWidth();
		final int height = (int) GameConstants.gameActivity.getCameraHeight();

		final ScreenCapture screenCapture = new ScreenCapture();
		// The capture entity must be in the scene to run.
		scene.attachChild(screenCapture);

		screenCapture.capture(width, height, GameConstants.gameActivity.getExternalCacheDir() + "/TouchFly_Capture_" + System.currentTimeMillis() + ".png",
				new ScreenshotCallback());
	}


	/**
	 * Creates the folder only if it is absent; the mkdirs result is not checked.
	 */
	public void ensureDirectory()
	{
		final String pathToSave = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleStudio/";
		File dir = new File(pathToSave);
		if (!dir.exists())
		{ dir.mkdirs(); }
	}

	public static void shareImage(String path) {
		final Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("image/png");
		// Shares the file as a file Uri of type image/png, through a chooser.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));

		GameConstants.gameActivity.startActivity(Intent.createChooser(intent, "Send Image"));
	}

}
