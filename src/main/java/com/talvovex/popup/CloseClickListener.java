/*
 * Close button handler for ExitPopup: it only dismisses the dialog and leaves the activity
 * running.
 */
package com.talvovex.popup;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ExitPopup popup;

	CloseClickListener(ExitPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		this.popup.dismiss();
	};
}
