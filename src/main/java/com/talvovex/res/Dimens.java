/*
 * Six int constants that take each value from 0x7f070000 to 0x7f070005 once, not in declaration
 * order.
 */
package com.talvovex.res;

public final class Dimens {
	
	public static final int DIMEN_1 = 0x7f070000;
	public static final int DIMEN_2 = 0x7f070004;
	public static final int DIMEN_3 = 0x7f070001;
	public static final int DIMEN_4 = 0x7f070002;
	public static final int DIMEN_5 = 0x7f070005;
	public static final int DIMEN_6 = 0x7f070003;
}
