/*
 * UI-thread task for a downloaded banner bitmap. Because downloads carry no slot index, the slot
 * is chosen by URL: a request URL equal to the first item's bannerUrl fills button 0, and any
 * other URL fills button 1 and takes the second item's link.
 */
package com.talvovex.popup;

import android.graphics.Bitmap;
import android.view.View;

import com.talvovex.net.DownloadRequest;

class ListBannerUpdater implements Runnable {
	final private DownloadRequest request;
	final private Bitmap bitmap;
	final ListBannerCallback callback;

	ListBannerUpdater(ListBannerCallback callback, Bitmap bitmap,
			DownloadRequest request) {
		this.callback = callback;
		this.bitmap = bitmap;
		this.request = request;
	}

	public void run() {		
		// A null bitmap or an empty item list, for example while items is cleared for a new parse,
		// makes this task do nothing.
		if (this.bitmap != null && this.callback.popup.items.size() >= 1) {
			if (this.request.url.equals(callback.popup.items.get(0).bannerUrl)) {
				callback.popup.bannerButtons[0].setImageBitmap(this.bitmap);
				callback.popup.bannerButtons[0].setVisibility(View.VISIBLE);
				callback.popup.linkUrls[0] = callback.popup.items.get(0).link;
			} else {
				callback.popup.bannerButtons[1].setImageBitmap(this.bitmap);
				callback.popup.bannerButtons[1].setVisibility(View.VISIBLE);
				callback.popup.linkUrls[1] = callback.popup.items.get(1).link;
			}
		}
	}
}
