/*
 * Opens the first banner's stored link in a viewing app when it is clicked, but only if the parsed
 * feed has at least one item.
 */
package com.talvovex.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FirstLinkClickListener implements View.OnClickListener {
	final ExitPopup popup;
	
	FirstLinkClickListener(ExitPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		if (this.popup.items.size() >= 1) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.popup.linkUrls[0]));
			this.popup.activity.startActivity(intent);
		}
	};
}
