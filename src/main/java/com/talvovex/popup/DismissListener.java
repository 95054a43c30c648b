/*
 * Each time the exit dialog closes, this starts a new banner feed download through
 * ExitPopup.loadBanner.
 */
package com.talvovex.popup;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

	final ExitPopup popup;

	DismissListener(ExitPopup popup) {
		this.popup = popup;
	};

	@Override
	public void onDismiss(DialogInterface dialog) {
		this.popup.loadBanner();
	}
}
