package com.talvovex.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.talvovex.listapp.Drawables;
import com.talvovex.listapp.Ids;
import com.talvovex.listapp.Layouts;
import com.talvovex.listapp.Styles;
import com.talvovex.net.DownloadManager;
import com.talvovex.net.DownloadRequest;
import com.talvovex.net.NetworkUtil;

/**
 * One "more games" banner in a dialog: the first game of the feed, or the built-in
 * fallback picture until (or unless) its banner arrives.
 */
public class BannerPopup {
	final Dialog dialog;
	Activity activity;
	DownloadManager loader;
	/**
	 * The feed address until the feed names the banner's image; a feed without one leaves it,
	 * so the image request decodes nothing and the fallback stays.
	 */
	String url;
	Bitmap bitmap;
	ImageView imageView;
	int width;
	int height;
	/** Link of the banner on show, and of the banner being loaded. */
	String shownKey;
	String pendingKey;

	public BannerPopup(Activity act) {
		this.activity = act;
		this.dialog = new Dialog(this.activity, Styles.popupDialog);
		this.loader = new DownloadManager(this.activity.getApplicationContext(),
				new BannerCallback(this));
		this.url = "http://moregames.example/api/more/index.php?p="
				+ this.activity.getPackageName();
		DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
		// The popup is 80% of the screen width; e.g. 1080 px gives 864.
		this.width = metrics.widthPixels * 4 / 5;
		// Half the screen height; bitmapTooLong compares against this.
		this.height = metrics.heightPixels / 2;
		View view = LayoutInflater.from(this.activity).inflate(Layouts.bannerPopup, null);
		this.imageView = (ImageView) view.findViewById(Ids.bannerImage);
		view.findViewById(Ids.closeButton).setOnClickListener(
				new BannerDismissClickListener(this));
		this.dialog.setContentView(view);
		// Offline, no request is queued, so no callback ever runs.
		if (NetworkUtil.isOnline(this.activity)) {
			this.loader.enqueue(new DownloadRequest(0, "banner", this.url));
		}
	}

	public void show() {
		this.dialog.show();
	}

	/** Closes the popup for good: downloads stop and late answers are dropped. */
	public void dismiss() {
		this.dialog.dismiss();
		this.loader.stop();
		this.activity = null;
	}

	/** Takes the first game of the feed: its banner becomes {@link #url}, its link the pending key. */
	void parseFeed(InputStream stream) {
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(stream, null);
			String tag = null;
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					tag = parser.getName();
				} else if (eventType == XmlPullParser.END_TAG) {
					if (parser.getName().equalsIgnoreCase("game")) {
						break;
					}
					// Any other end tag clears tag, so text between elements is never taken as a
					// link or banner.
					tag = null;
				} else if (eventType == XmlPullParser.TEXT && tag != null) {
					if (tag.equalsIgnoreCase("link")) {
						this.pendingKey = parser.getText();
					} else if (tag.equalsIgnoreCase("banner")) {
						this.url = parser.getText();
					}
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			// A malformed feed stops parsing; values read before the error are kept.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Scales to the popup's width, keeping the proportions. */
	Bitmap scaleBitmap(Bitmap source) {
		// e.g. 600x300 at width 864 gives height 432; the minimum of 1 px keeps a very wide image
		// from getting height 0.
		int scaledHeight = Math.max(1, source.getHeight() * this.width / source.getWidth());
		return Bitmap.createScaledBitmap(source, this.width, scaledHeight, true);
	}

	boolean bitmapTooLong(Bitmap source) {
		// Checks the original height against half the screen, not the scaled height.
		return source.getHeight() > this.height;
	}

	void showFallback() {
		this.imageView.setImageResource(Drawables.bannerFallback);
	}
}
