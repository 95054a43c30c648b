package com.talvovex.net;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the queued requests one after another on its own thread.
 */
public class DownloadManager {
	/** Origin of the feed; the system property "feed.base" (e.g. http://127.0.0.1:8080) replaces it when set. */
	static final String FEED_ORIGIN = "http://moregames.example";

	final Context context;
	final DownloadListener listener;
	/**
	 * One daemon thread, so requests run in enqueue order and never keep the process alive.
	 */
	private final ExecutorService executor = Executors
			.newSingleThreadExecutor(new ThreadFactory() {
				public Thread newThread(Runnable runnable) {
					Thread thread = new Thread(runnable, "download");
					thread.setDaemon(true);
					return thread;
				}
			});

	public DownloadManager(Context context, DownloadListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void enqueue(DownloadRequest request) {
		// After stop(), new requests are dropped silently instead of being rejected.
		if (!this.executor.isShutdown()) {
			this.executor.execute(new DownloadTask(this, request));
		}
	}

	public void stop() {
		// shutdownNow interrupts the running download and discards the queued ones.
		this.executor.shutdownNow();
	}

	static String resolve(String url) {
		String base = System.getProperty("feed.base");
		// Only URLs starting with FEED_ORIGIN are rewritten; the path and query after the origin
		// are kept.
		if (base != null && url.startsWith(FEED_ORIGIN)) {
			return base + url.substring(FEED_ORIGIN.length());
		}
		return url;
	}
}
