/*
 * Stores and finds files in the app's cache directory, one per key, using the key as the file
 * name. save overwrites any existing file; exists and getPath never create one.
 */
package com.talvovex.net;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloaded files in the app's cache folder, one file per key.
 */
public class FileCache {
	public static boolean exists(Context context, String key) {
		return new File(context.getCacheDir(), key).exists();
	}

	public static String getPath(Context context, String key) {
		return new File(context.getCacheDir(), key).getAbsolutePath();
	}

	static void save(Context context, String key, byte[] data) throws IOException {
		FileOutputStream out = new FileOutputStream(getPath(context, key));
		try {
			out.write(data);
		} finally {
			// The stream is closed even when write fails, and the IOException still reaches the
			// caller.
			out.close();
		}
	}
}
