/*
 * Holds 76 int constants, STRING_1 to STRING_76, whose values are exactly 0x7f050000 to
 * 0x7f05004b, each used once, in an order unrelated to the names. All of them share the upper 16
 * bits 0x7f05, which no other constant class here uses, so a string value cannot equal a drawable,
 * id or layout value. The fields are compile-time constants that Java copies into the classes that
 * read them. Those classes need recompiling after any value here changes.
 */
package com.talvovex.res;

public final class Strings {
	
	/**
	 * STRING_1 sits at offset 0x2c = 44, not 0; offset 0 belongs to STRING_46.
	 */
	public static final int STRING_1 = 0x7f05002c;
	public static final int STRING_2 = 0x7f050029;
	public static final int STRING_3 = 0x7f05002f;
	public static final int STRING_4 = 0x7f050010;
	public static final int STRING_5 = 0x7f050011;
	public static final int STRING_6 = 0x7f05001a;
	public static final int STRING_7 = 0x7f050019;
	public static final int STRING_8 = 0x7f05001b;
	public static final int STRING_9 = 0x7f050021;
	public static final int STRING_10 = 0x7f050001;
	public static final int STRING_11 = 0x7f050049;
	public static final int STRING_12 = 0x7f050014;
	public static final int STRING_13 = 0x7f050035;
	public static final int STRING_14 = 0x7f050036;
	public static final int STRING_15 = 0x7f050037;
	public static final int STRING_16 = 0x7f050034;
	public static final int STRING_17 = 0x7f05003f;
	public static final int STRING_18 = 0x7f050040;
	public static final int STRING_19 = 0x7f05003e;
	public static final int STRING_20 = 0x7f050048;
	public static final int STRING_21 = 0x7f050018;
	public static final int STRING_22 = 0x7f05004a;
	public static final int STRING_23 = 0x7f050013;
	/**
	 * Highest value: offset 0x4b = 75, the 76th counting from zero, so 0x7f05004c is the first
	 * value outside the set.
	 */
	public static final int STRING_24 = 0x7f05004b;
	public static final int STRING_25 = 0x7f050031;
	public static final int STRING_26 = 0x7f050032;
	public static final int STRING_27 = 0x7f05001d;
	public static final int STRING_28 = 0x7f050022;
	public static final int STRING_29 = 0x7f050025;
	public static final int STRING_30 = 0x7f050027;
	public static final int STRING_31 = 0x7f05001e;
	public static final int STRING_32 = 0x7f050020;
	public static final int STRING_33 = 0x7f05002a;
	public static final int STRING_34 = 0x7f050024;
	public static final int STRING_35 = 0x7f05002d;
	public static final int STRING_36 = 0x7f05001f;
	public static final int STRING_37 = 0x7f050023;
	public static final int STRING_38 = 0x7f050026;
	public static final int STRING_39 = 0x7f050030;
	public static final int STRING_40 = 0x7f050033;
	public static final int STRING_41 = 0x7f05001c;
	public static final int STRING_42 = 0x7f050002;
	public static final int STRING_43 = 0x7f05000e;
	public static final int STRING_44 = 0x7f05000d;
	public static final int STRING_45 = 0x7f050005;
	public static final int STRING_46 = 0x7f050000;
	public static final int STRING_47 = 0x7f05000f;
	public static final int STRING_48 = 0x7f05000a;
	public static final int STRING_49 = 0x7f05000b;
	public static final int STRING_50 = 0x7f050016;
	public static final int STRING_51 = 0x7f050017;
	public static final int STRING_52 = 0x7f050012;
	public static final int STRING_53 = 0x7f050009;
	public static final int STRING_54 = 0x7f050045;
	public static final int STRING_55 = 0x7f050044;
	public static final int STRING_56 = 0x7f050046;
	public static final int STRING_57 = 0x7f050015;
	public static final int STRING_58 = 0x7f050041;
	public static final int STRING_59 = 0x7f050042;
	public static final int STRING_60 = 0x7f05000c;
	public static final int STRING_61 = 0x7f050007;
	public static final int STRING_62 = 0x7f050043;
	public static final int STRING_63 = 0x7f050006;
	public static final int STRING_64 = 0x7f05003c;
	public static final int STRING_65 = 0x7f05003a;
	public static final int STRING_66 = 0x7f050039;
	public static final int STRING_67 = 0x7f05003b;
	public static final int STRING_68 = 0x7f05003d;
	public static final int STRING_69 = 0x7f050038;
	public static final int STRING_70 = 0x7f050008;
	public static final int STRING_71 = 0x7f05002b;
	public static final int STRING_72 = 0x7f050028;
	public static final int STRING_73 = 0x7f05002e;
	public static final int STRING_74 = 0x7f050003;
	public static final int STRING_75 = 0x7f050004;
	/**
	 * The last-declared name does not hold the highest value: STRING_76 is at offset 0x47. So the
	 * next free value is not the last line's value + 1; it is one past the maximum.
	 */
	public static final int STRING_76 = 0x7f050047;
}
