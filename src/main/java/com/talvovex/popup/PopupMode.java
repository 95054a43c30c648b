package com.talvovex.popup;

/**
 * Values for ExitPopup's mode. Each picks a feed URL, and unknown values use the base one.
 */
public class PopupMode {
	/**
	 * Base mode
	 */
	public static final int MODE_BASE = 1;
	
	/**
	 * Kids mode
	 */
	public static final int MODE_KIDS = 2;
	
	/**
	 * Amazon mode
	 */
	public static final int MODE_AMAZON = 3;

}
