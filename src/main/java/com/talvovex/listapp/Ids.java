/*
 * View ids used by the popup code, copied from the generated R class into named constants.
 */
package com.talvovex.listapp;

import com.talvovex.R;

public final class Ids {
	public static final int firstBanner = R.id.firstBanner;
	public static final int secondBanner = R.id.secondBanner;
	public static final int exitButton = R.id.exitButton;
	public static final int closeButton = R.id.closeButton;
	public static final int bannerImage = R.id.bannerImage;
}
