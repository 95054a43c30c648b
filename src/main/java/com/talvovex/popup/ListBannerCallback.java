/*
 * Download listener for ExitPopup. A feed stream is parsed into popup.items, and then for up to
 * two items the banner image is either read from the file cache, keyed by the decimal hashCode of
 * its URL, or queued for download. Cache hits go to IndexedBannerUpdater by position. Downloaded
 * bitmaps arrive in onBitmap and go to ListBannerUpdater, which matches them by URL. All other
 * events are ignored.
 */
package com.talvovex.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import com.talvovex.net.DownloadListener;
import com.talvovex.net.DownloadManager;
import com.talvovex.net.DownloadRequest;
import com.talvovex.net.DownloadTask;
import com.talvovex.net.FileCache;

class ListBannerCallback implements DownloadListener {

	final ExitPopup popup;

	ListBannerCallback(ExitPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onStart(DownloadTask task) {
	}

	@Override
	public void onRequest(DownloadTask task, DownloadRequest request) {
	}

	@Override
	public void onProgress(DownloadTask task, DownloadRequest request,
			long current, long total) {
	}

	@Override
	public void onBitmap(DownloadRequest request, Bitmap bitmap) {
		Activity activity = this.popup.activity; // release() may clear it meanwhile
		if (activity != null) {
			activity.runOnUiThread(new ListBannerUpdater(this,
					bitmap, request));
		}
	}

	@Override
	public void onStream(DownloadRequest request, InputStream stream) {
		DownloadManager loader = this.popup.loader; // read first: release() clears it first
		Activity activity = this.popup.activity;
		if (activity != null) {
			this.popup.parseBanners(stream);
			// Work is capped at the two banner buttons: 5 items give a limit of 2, 1 item gives 1,
			// and an empty feed queues nothing.
			int limit = 2;
			if (limit > this.popup.items.size()) {
				limit = this.popup.items.size();
			}
			for (int i = 0; i < limit; i++) {
				DownloadRequest imageRequest = new DownloadRequest(
						DownloadRequest.TYPE_BITMAP, "bannerImage",
						this.popup.items.get(i).bannerUrl);
				if (FileCache.exists(activity, this.popup.items
						.get(i).bannerUrl.hashCode()
						+ "")) {
					Bitmap bitmap = BitmapFactory.decodeFile(FileCache.getPath(
							activity, this.popup.items.get(i).bannerUrl
									.hashCode()
									+ ""));
					activity.runOnUiThread(new IndexedBannerUpdater(
							this, bitmap, i));
				} else {
					// Downloaded images carry no slot index; ListBannerUpdater works out the slot
					// later by comparing the request URL with the items.
					loader.enqueue(imageRequest);
				}
			}
		}
	}

	@Override
	public void onComplete(DownloadTask task) {
	}

	@Override
	public void onError(DownloadTask task, DownloadRequest request) {
	}
}
