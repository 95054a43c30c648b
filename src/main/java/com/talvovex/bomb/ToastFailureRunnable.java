package com.talvovex.bomb;

import android.widget.Toast;

import com.talvovex.game.GameConstants;

class ToastFailureRunnable implements Runnable
{	final ScreenshotCallback owner;
	private final String message;

	ToastFailureRunnable(ScreenshotCallback owner, String filePath)
	{
		this.owner = owner;
		// The toast shows the path that failed, not the exception.
		message = filePath;
	}

	@Override
	public void run()
	{Toast.makeText(GameConstants.gameActivity.getApplicationContext(),
            "FAILED capturing Screenshot: " + this.message + " !",
            Toast.LENGTH_SHORT).show();
	}
}
