package com.talvovex.net;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtil {
	public static Bitmap copy(Bitmap bitmap) {
		// Mutable ARGB_8888 copy, whatever the source's config.
		return bitmap.copy(Bitmap.Config.ARGB_8888, true);
	}

	/**
	 * Scales the bitmap with the matrix until it covers width x height, and cuts out the middle.
	 */
	public static Bitmap transform(Matrix matrix, Bitmap source, int width, int height,
			boolean filter) {
		// The larger ratio wins so both sides cover the target; e.g. 400x200 into 100x100 scales
		// by 0.5 to 200x100, then crops from x 50.
		float scale = Math.max((float) width / source.getWidth(),
				(float) height / source.getHeight());
		matrix.setScale(scale, scale);
		Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, filter);
		int x = Math.max(0, (scaled.getWidth() - width) / 2);
		int y = Math.max(0, (scaled.getHeight() - height) / 2);
		return Bitmap.createBitmap(scaled, x, y, Math.min(width, scaled.getWidth() - x),
				Math.min(height, scaled.getHeight() - y));
	}
}
