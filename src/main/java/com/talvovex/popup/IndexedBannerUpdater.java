/*
 * UI-thread task for a banner image found in the cache. It puts the bitmap into the button at
 * index (0 or 1), makes that button visible and copies the matching item's link into linkUrls. A
 * null bitmap, such as from a failed decode, leaves the slot untouched.
 */
package com.talvovex.popup;

import android.graphics.Bitmap;
import android.view.View;

class IndexedBannerUpdater implements Runnable {
	final private Bitmap bitmap;
	final private int index;
	final ListBannerCallback callback;

	IndexedBannerUpdater(ListBannerCallback callback, Bitmap bitmap, int index) {
		this.callback = callback;
		this.bitmap = bitmap;
		this.index = index;
	}

	public void run() {
		if (this.bitmap != null) {
			callback.popup.bannerButtons[index].setImageBitmap(this.bitmap);
			callback.popup.bannerButtons[index].setVisibility(View.VISIBLE);
			callback.popup.linkUrls[index] = callback.popup.items.get(index).link;
		}
	}
}
