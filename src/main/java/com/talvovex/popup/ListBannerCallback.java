package com.talvovex.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import com.talvovex.net.DownloadListener;
import com.talvovex.net.DownloadRequest;
import com.talvovex.net.DownloadTask;
import com.talvovex.net.FileCache;

class ListBannerCallback implements DownloadListener {

	final ExitPopup popup;

	ListBannerCallback(ExitPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onStart(DownloadTask result) {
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
		if (this.popup.activity != null) {
			this.popup.activity.runOnUiThread(new ListBannerUpdater(this,
					bitmap, request));
		}
	}

	@Override
	public void onStream(DownloadRequest request, InputStream stream) {
		if (this.popup.activity != null) {
			this.popup.parseBanners(stream);
			int limit = 2;
			if (limit > this.popup.items.size()) {
				limit = this.popup.items.size();
			}
			for (int i = 0; i < limit; i++) {
				DownloadRequest imageRequest = new DownloadRequest(
						2, "bannerImage",
						this.popup.items.get(i).bannerUrl);
				if (FileCache.exists(this.popup.activity, this.popup.items
						.get(i).bannerUrl.hashCode()
						+ "")) {
					Bitmap bitmap = BitmapFactory.decodeFile(FileCache.getPath(
							this.popup.activity, this.popup.items.get(i).bannerUrl
									.hashCode()
									+ ""));
					this.popup.activity.runOnUiThread(new IndexedBannerUpdater(
							this, bitmap, i));
				} else {
					this.popup.loader.enqueue(imageRequest);
				}
			}
		}
	}

	@Override
	public void onComplete(DownloadTask result) {
	}

	@Override
	public void onError(DownloadTask task, DownloadRequest request) {
	}
}
