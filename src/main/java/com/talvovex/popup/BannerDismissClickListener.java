/*
 * Click handler that dismisses the BannerPopup it was built with, whichever view it is attached
 * to.
 */
package com.talvovex.popup;

import android.view.View;

class BannerDismissClickListener implements View.OnClickListener {
	final BannerPopup banner;
	
	BannerDismissClickListener(final BannerPopup banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View v) {
		this.banner.dismiss();
	}
}
