package com.talvovex.bomb;

class ShareImageRunnable implements Runnable {
	
	final ScreenshotCallback owner;
	private final String path;

	ShareImageRunnable(ScreenshotCallback owner, String filePath) {
		this.owner = owner;
		path = filePath;
	}

	@Override
	public void run() {
		// Hands the captured file path to shareImage.
		ScreenshotHelper.shareImage(path);

	}

}
