/*
 * Handles the second banner like the first-link handler does for slot 0: it opens linkUrls[1] in a
 * viewing app only when the feed produced at least two items.
 */
package com.talvovex.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SecondLinkClickListener implements View.OnClickListener {
	final ExitPopup popup;
	
	SecondLinkClickListener(ExitPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		if (this.popup.items.size() >= 2) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.popup.linkUrls[1]));
			this.popup.activity.startActivity(intent);
		}
	};
}
