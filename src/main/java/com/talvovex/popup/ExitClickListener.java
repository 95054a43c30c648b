/*
 * Exit button handler: it dismisses the dialog first and then finishes the host activity, so the
 * dialog closes while its activity is still alive.
 */
package com.talvovex.popup;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final ExitPopup popup;

	ExitClickListener(ExitPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		this.popup.dismiss();
		this.popup.activity.finish();
	};
}
