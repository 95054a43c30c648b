/*
 * Resource id of the banner popup's fallback picture, taken from the generated R class.
 */
package com.talvovex.listapp;

import com.talvovex.R;

public final class Drawables {
	public static final int bannerFallback = R.drawable.banner_fallback;
}
