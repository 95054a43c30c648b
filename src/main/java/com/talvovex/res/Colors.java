/*
 * Three int constants that take 0x7f060000 to 0x7f060002 once each, declared in descending order.
 */
package com.talvovex.res;

public final class Colors {
	
	public static final int COLOR_1 = 0x7f060002;
	public static final int COLOR_2 = 0x7f060001;
	public static final int COLOR_3 = 0x7f060000;
}
