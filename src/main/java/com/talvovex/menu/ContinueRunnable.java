/*
 * Update-thread task that retries onContinueClicked on the dialog held by its poster.
 */
package com.talvovex.menu;

class ContinueRunnable implements Runnable {
	final ContinueUiPoster poster;

	ContinueRunnable(ContinueUiPoster poster) {
		this.poster = poster;
	}

	@Override
	public void run() {
		poster.dialog.onContinueClicked();
	}
}
