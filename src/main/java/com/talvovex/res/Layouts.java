/*
 * Holds 15 int constants whose values run without gaps from 0x7f030000 to 0x7f03000e in
 * declaration order. So LAYOUT_n equals 0x7f030000 + (n - 1); for example, LAYOUT_11 is base + 10
 * = 0x7f03000a.
 */
package com.talvovex.res;

public final class Layouts {
	
	public static final int LAYOUT_1 = 0x7f030000;
	
	public static final int LAYOUT_2 = 0x7f030001;
	
	public static final int LAYOUT_3 = 0x7f030002;
	
	public static final int LAYOUT_4 = 0x7f030003;
	
	public static final int LAYOUT_5 = 0x7f030004;
	
	public static final int LAYOUT_6 = 0x7f030005;
	
	public static final int LAYOUT_7 = 0x7f030006;
	
	public static final int LAYOUT_8 = 0x7f030007;
	
	public static final int LAYOUT_9 = 0x7f030008;
	
	public static final int LAYOUT_10 = 0x7f030009;
	
	public static final int LAYOUT_11 = 0x7f03000a;
	
	public static final int LAYOUT_12 = 0x7f03000b;
	
	public static final int LAYOUT_13 = 0x7f03000c;
	
	public static final int LAYOUT_14 = 0x7f03000d;
	
	public static final int LAYOUT_15 = 0x7f03000e;
	
}
