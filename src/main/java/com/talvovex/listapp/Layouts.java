/*
 * Layout resource ids for the exit and banner popups, taken from the generated R class.
 */
package com.talvovex.listapp;

import com.talvovex.R;

public final class Layouts {
	public static final int exitPopup = R.layout.exit_popup;
	public static final int bannerPopup = R.layout.banner_popup;
}
