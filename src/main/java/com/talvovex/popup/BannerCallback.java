/*
 * Receives download events for a BannerPopup. When the feed stream arrives it is parsed with
 * parseFeed, and the banner image for banner.url is then either decoded from the file cache or
 * queued as a bitmap download. Bitmaps from either path reach ShowBannerBitmap on the UI thread.
 * Start, request, progress, complete and error events are ignored.
 */
package com.talvovex.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import com.talvovex.net.DownloadListener;
import com.talvovex.net.DownloadRequest;
import com.talvovex.net.DownloadTask;
import com.talvovex.net.FileCache;

class BannerCallback implements DownloadListener {
	final BannerPopup banner;

	BannerCallback(final BannerPopup banner) {
		this.banner = banner;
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
		Activity activity = banner.activity; // dismiss() may clear it meanwhile
		// With a null activity the stream is neither parsed nor followed up, so nothing is shown
		// for this feed.
		if (activity != null) {
			activity.runOnUiThread(new ShowBannerBitmap(this,
					bitmap));
		}
	}

	@Override
	public void onStream(DownloadRequest request, InputStream stream) {
		Activity activity = banner.activity;
		if (activity != null) {
			this.banner.parseFeed(stream);
			DownloadRequest imageRequest = new DownloadRequest(
					DownloadRequest.TYPE_BITMAP, "bannerImage",
					banner.url);
			// The cache key is the decimal string of url.hashCode(), and the same key builds the
			// file path below; a hit skips the network and posts the decoded bitmap directly.
			if (FileCache.exists(activity, this.banner.url.hashCode() + "")) {
				Bitmap bitmap = BitmapFactory
						.decodeFile(FileCache.getPath(activity,
								this.banner.url.hashCode() + ""));
				activity.runOnUiThread(new ShowBannerBitmap(
						this, bitmap));
			}
			else
			{
				// imageRequest is only used on a cache miss; on a hit it is built and dropped.
				this.banner.loader.enqueue(imageRequest);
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
