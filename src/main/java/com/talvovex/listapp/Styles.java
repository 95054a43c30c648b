/*
 * Style resource id given to the popup dialogs, taken from the generated R class.
 */
package com.talvovex.listapp;

import com.talvovex.R;

public final class Styles {
	public static final int popupDialog = R.style.popupDialog;
}
