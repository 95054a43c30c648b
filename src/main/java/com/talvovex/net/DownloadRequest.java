package com.talvovex.net;

/**
 * One download: type 0 hands the body to the listener as a stream, type 2 as a decoded bitmap.
 * The tag that callers pass is not kept: nothing reads it.
 */
public class DownloadRequest {
	public static final int TYPE_BITMAP = 2;

	public final int type;
	public final String url;

	/**
	 * Only TYPE_BITMAP is named; every other type is handled as a stream.
	 */
	public DownloadRequest(int type, String tag, String url) {
		this.type = type;
		this.url = url;
	}
}
