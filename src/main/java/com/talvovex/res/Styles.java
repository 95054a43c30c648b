/*
 * Holds one int constant, STYLE_1, with the value 0x7f080000.
 */
package com.talvovex.res;

public final class Styles {
	
	public static final int STYLE_1 = 0x7f080000;
}
