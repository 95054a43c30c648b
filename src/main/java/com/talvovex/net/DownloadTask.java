/*
 * Performs one request's HTTP GET on the manager's download thread, reading the whole body into
 * memory while reporting progress, then hands it to the listener as a decoded bitmap or as a byte
 * stream. An IOException from the fetch or the cache write becomes onError and skips onComplete.
 */
package com.talvovex.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP GET of a request, reported to the manager's listener.
 */
public class DownloadTask implements Runnable {
	final DownloadManager manager;
	final DownloadRequest request;

	DownloadTask(DownloadManager manager, DownloadRequest request) {
		this.manager = manager;
		this.request = request;
	}

	public void run() {
		DownloadListener listener = this.manager.listener;
		listener.onStart(this);
		listener.onRequest(this, this.request);
		try {
			byte[] data = fetch(listener);
			if (this.request.type == DownloadRequest.TYPE_BITMAP) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				if (bitmap != null) {
					// Only a decodable bitmap is cached, under the URL's hashCode in decimal,
					// which can be negative; if saving throws, the listener gets onError and no
					// bitmap.
					FileCache.save(this.manager.context, this.request.url.hashCode() + "", data);
				}
				// A body that isn't an image still reaches the listener, as a null bitmap.
				listener.onBitmap(this.request, bitmap);
			} else {
				listener.onStream(this.request, new ByteArrayInputStream(data));
			}
		} catch (IOException e) {
			listener.onError(this, this.request);
			return;
		}
		listener.onComplete(this);
	}

	private byte[] fetch(DownloadListener listener) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				DownloadManager.resolve(this.request.url)).openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// Any status other than 200 counts as a failure.
				throw new IOException("HTTP " + connection.getResponseCode() + " " + this.request.url);
			}
			// -1 when the server sends no length, so total in onProgress can be -1.
			long total = connection.getContentLength();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				// current is the running count of bytes read so far.
				listener.onProgress(this, this.request, out.size(), total);
			}
			in.close();
			return out.toByteArray();
		} finally {
			connection.disconnect();
		}
	}
}
