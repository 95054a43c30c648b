/*
 * Two int constants with the consecutive values 0x7f040000 and 0x7f040001.
 */
package com.talvovex.res;

public final class Attributes {
	
	public static final int ATTRIBUTE_1 = 0x7f040000;
	public static final int ATTRIBUTE_2 = 0x7f040001;
}
