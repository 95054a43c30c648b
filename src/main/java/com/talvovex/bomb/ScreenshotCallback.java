package com.talvovex.bomb;

import org.andengine.entity.util.ScreenCapture.IScreenCaptureCallback;

import com.talvovex.game.GameConstants;

/**
 * Both outcomes go through runOnUiThread, because starting an activity and showing a toast belong
 * on the UI thread.
 */
class ScreenshotCallback implements IScreenCaptureCallback
{
	@Override
	public void onScreenCaptured(final String pFilePath)
	{	GameConstants.gameActivity.runOnUiThread(new ShareImageRunnable (this,pFilePath));	}

	@Override
	public void onScreenCaptureFailed(final String pFilePath, final Exception pException)
	{	GameConstants.gameActivity.runOnUiThread(new ToastFailureRunnable (this,pFilePath));	}
}
