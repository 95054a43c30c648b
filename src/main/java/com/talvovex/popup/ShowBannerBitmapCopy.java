package com.talvovex.popup;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.talvovex.net.BitmapUtil;

class ShowBannerBitmapCopy implements Runnable {
	final private Bitmap bitmap;
	final BannerCallback callback;

	ShowBannerBitmapCopy(BannerCallback callback, final Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}

	public void run() {
		if (this.bitmap != null) {
			callback.banner.bitmap = this.bitmap;
			Bitmap copy = BitmapUtil.copy(this.callback.banner.bitmap);
			copy = callback.banner.scaleBitmap(copy);
			if (callback.banner.bitmapTooLong(copy)) {
				Matrix matrix = new Matrix();
				copy = BitmapUtil.transform(matrix, copy,
						callback.banner.width, callback.banner.height, true);
			}
			callback.banner.imageView.setImageBitmap(copy);
			this.callback.banner.shownKey = this.callback.banner.pendingKey;
		} else {
			callback.banner.showFallback();
		}
	}
}
