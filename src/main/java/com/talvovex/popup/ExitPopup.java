/*
 * Builds and runs an exit dialog that advertises up to two app banners from a remote feed. The
 * constructor inflates the layout, wires the buttons and starts a feed download.
 * ListBannerCallback parses the feed into items through parseBanners and fills bannerButtons and
 * linkUrls from the UI thread, and the link click handlers read those arrays. Each dismissal
 * fetches the feed again through DismissListener. release() detaches that handler, stops the
 * loader and nulls activity and loader, which the callbacks check before doing work.
 */
package com.talvovex.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.talvovex.listapp.Ids;
import com.talvovex.listapp.Layouts;
import com.talvovex.listapp.Styles;
import com.talvovex.net.DownloadListener;
import com.talvovex.net.DownloadManager;
import com.talvovex.net.DownloadRequest;
import com.talvovex.net.NetworkUtil;

public class ExitPopup {
	LayoutInflater inflater;
	final Dialog dialog;
	Activity activity;
	DownloadManager loader;
	ImageButton[] bannerButtons;
	String[] linkUrls;
	ArrayList<PopupLink> items;
	private int mode;

	public ExitPopup(Activity act, boolean useFacebook, int mode) {
		this.activity = act;
		this.inflater = LayoutInflater.from(this.activity);
		this.dialog = new Dialog(this.activity, Styles.popupDialog);
		// bannerListener is already set here, because Java runs instance field initializers, even
		// ones written further down, before the constructor body.
		this.loader = new DownloadManager(this.activity.getApplicationContext(), bannerListener);
		this.items = new ArrayList<PopupLink>();
		// There are two slots: index 0 is the first banner button and index 1 the second, and
		// linkUrls uses the same indices.
		this.bannerButtons = new ImageButton[2];
		this.linkUrls = new String[2];
		this.mode = mode;
		buildView();
		// The first feed download starts right away, before the dialog has ever been shown.
		loadBanner();
	}

	final String urlBase = "http://moregames.example/api/more/index.php?popexit=1";
	final String urlKids = "http://moregames.example/api/more/index.php?popexit=1&kid=1";
	final String urlAmazon = "http://moregames.example/api/more/index.php?popexit=1&amazon=1";

	/**
	 * Chooses the feed by mode: kids and amazon each add their flag, while MODE_BASE or any other
	 * value uses the plain query. Every URL appends the app's package name as p. When the device
	 * is offline nothing is queued and the current banners stay as they are.
	 */
	final void loadBanner() {
		switch (this.mode) {
		case PopupMode.MODE_KIDS:
			if (NetworkUtil.isOnline(this.dialog.getContext())) {
				DownloadRequest request = new DownloadRequest(
						0, "banner", "http://moregames.example/api/more/index.php?popexit=1&kid=1&p="
								+ this.activity.getPackageName());
				loader.enqueue(request);
			}
			break;
		case PopupMode.MODE_AMAZON:
			if (NetworkUtil.isOnline(this.dialog.getContext())) {
				DownloadRequest request = new DownloadRequest(
						0, "banner", "http://moregames.example/api/more/index.php?popexit=1&amazon=1&p="
								+ this.activity.getPackageName());
				loader.enqueue(request);
			}
			break;
		default:
			if (NetworkUtil.isOnline(this.dialog.getContext())) {
				DownloadRequest request = new DownloadRequest(
						0, "banner", "http://moregames.example/api/more/index.php?popexit=1&p="
								+ this.activity.getPackageName());
				loader.enqueue(request);
			}
			break;
		}
	}

	DownloadListener bannerListener = new ListBannerCallback(this);
	View.OnClickListener closeListener = new CloseClickListener(this);
	View.OnClickListener exitListener = new ExitClickListener(this);
	View.OnClickListener firstLinkListener = new FirstLinkClickListener(this);
	View.OnClickListener secondLinkListener = new SecondLinkClickListener(this);
	DialogInterface.OnDismissListener dismissHandler = new DismissListener(this);

	/**
	 * Wires the layout: the two banner buttons open linkUrls[0] and linkUrls[1], exit also
	 * finishes the activity, and close only dismisses the dialog.
	 */
	private void buildView() {
		View view = this.inflater.inflate(Layouts.exitPopup, null);
		this.bannerButtons[0] = (ImageButton) view
				.findViewById(Ids.firstBanner);
		this.bannerButtons[0].setOnClickListener(this.firstLinkListener);
		this.bannerButtons[1] = (ImageButton) view
				.findViewById(Ids.secondBanner);
		this.bannerButtons[1].setOnClickListener(this.secondLinkListener);
		View exitButton = view
				.findViewById(Ids.exitButton);
		exitButton.setOnClickListener(exitListener);
		View closeButton = view
				.findViewById(Ids.closeButton);
		closeButton.setOnClickListener(closeListener);
		this.dialog.setContentView(view);
		this.dialog.setOnDismissListener(this.dismissHandler);
	}

	private void showDialog() {
		this.dialog.show();
	}

	/**
	 * nextInt(100) yields 0 to 99, so chance works as a percentage. With chance 30 the dialog
	 * shows for rolls 0 to 29; a chance of 0 or less never shows it, and 100 or more always does.
	 */
	public void showWithChance(int chance) {
		Random random = new Random();
		int roll = random.nextInt(100);
		if (roll < chance) {
			this.showDialog();
		}
	}

	/**
	 * Walks the XML with two flags: text inside link sets current.link, text inside banner sets
	 * current.bannerUrl, and each closing game tag appends current to items. Text outside link or
	 * banner, such as whitespace between tags, is ignored.
	 */
	public void parseBanners(InputStream stream) {
		boolean inLink = false;
		boolean inImage = false;
		PopupLink current = null;
		// Old entries are dropped before parsing starts, so after a parse or IO error items holds
		// only the games that were closed before the failure.
		this.items.clear();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(stream, null);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase("link")) {
						inLink = true;
						break;
					}
					if (name.equalsIgnoreCase("banner")) {
						inImage = true;
						break;
					}
					if (name.equalsIgnoreCase("game")) {
						current = new PopupLink();
					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase("link")) {
						inLink = false;
						break;
					}
					if (name.equalsIgnoreCase("banner")) {
						inImage = false;
						break;
					}
					if (name.equalsIgnoreCase("game")) {
						this.items.add(current);
					}
					break;
				case XmlPullParser.TEXT:
					if (inLink) {
						current.link = parser.getText();
					} else if (inImage) {
						current.bannerUrl = parser.getText();
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isShowing() {
		return this.dialog.isShowing();
	}

	public void dismiss() {
		this.dialog.dismiss();
	}
	
	public void release()
	{
		if(this.dialog != null)
		{
			// The handler is removed first so that this dismissal does not start another banner
			// download through loadBanner.
			this.dialog.setOnDismissListener(null);
			if(this.dialog.isShowing())
				this.dialog.dismiss();					
		}		
		this.loader.stop();
		this.loader = null;
		// ListBannerCallback checks activity for null before parsing or posting, so results that
		// arrive after this point are dropped.
		this.activity = null;		
	}
}
