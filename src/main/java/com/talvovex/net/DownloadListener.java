/*
 * Receives one task's events in order: onStart, onRequest, onProgress per chunk read, then
 * onBitmap or onStream, then onComplete; onError replaces the result and onComplete on failure.
 */
package com.talvovex.net;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * Called on the download thread.
 */
public interface DownloadListener {
	void onStart(DownloadTask task);

	void onRequest(DownloadTask task, DownloadRequest request);

	void onProgress(DownloadTask task, DownloadRequest request, long current, long total);

	void onBitmap(DownloadRequest request, Bitmap bitmap);

	void onStream(DownloadRequest request, InputStream stream);

	void onComplete(DownloadTask task);

	void onError(DownloadTask task, DownloadRequest request);
}
