/*
 * Holds 88 int constants, DRAWABLE_1 to DRAWABLE_88, whose values run without gaps from 0x7f020000
 * to 0x7f020057 in declaration order. Every value shares the upper 16 bits 0x7f02, which no other
 * constant class here uses. So no drawable value equals an attribute, colour, dimen, id, layout,
 * string or style value. The fields are compile-time constants, so Java copies each value into the
 * classes that read it. After a value changes here, every user must be recompiled or it keeps the
 * old number.
 */
package com.talvovex.res;

public final class Drawables {
	
	/**
	 * Base of the run: DRAWABLE_n equals 0x7f020000 + (n - 1), so DRAWABLE_1 adds 0.
	 */
	public static final int DRAWABLE_1 = 0x7f020000;
	public static final int DRAWABLE_2 = 0x7f020001;
	public static final int DRAWABLE_3 = 0x7f020002;
	public static final int DRAWABLE_4 = 0x7f020003;
	public static final int DRAWABLE_5 = 0x7f020004;
	public static final int DRAWABLE_6 = 0x7f020005;
	public static final int DRAWABLE_7 = 0x7f020006;
	public static final int DRAWABLE_8 = 0x7f020007;
	public static final int DRAWABLE_9 = 0x7f020008;
	public static final int DRAWABLE_10 = 0x7f020009;
	public static final int DRAWABLE_11 = 0x7f02000a;
	public static final int DRAWABLE_12 = 0x7f02000b;
	public static final int DRAWABLE_13 = 0x7f02000c;
	public static final int DRAWABLE_14 = 0x7f02000d;
	public static final int DRAWABLE_15 = 0x7f02000e;
	/**
	 * The hex digit carries here: DRAWABLE_16 is base + 15 = 0x7f02000f and DRAWABLE_17 is base +
	 * 16 = 0x7f020010. The name number minus one is the low part read as a decimal value, not as
	 * hex digits.
	 */
	public static final int DRAWABLE_16 = 0x7f02000f;
	public static final int DRAWABLE_17 = 0x7f020010;
	public static final int DRAWABLE_18 = 0x7f020011;
	public static final int DRAWABLE_19 = 0x7f020012;
	public static final int DRAWABLE_20 = 0x7f020013;
	public static final int DRAWABLE_21 = 0x7f020014;
	public static final int DRAWABLE_22 = 0x7f020015;
	public static final int DRAWABLE_23 = 0x7f020016;
	public static final int DRAWABLE_24 = 0x7f020017;
	public static final int DRAWABLE_25 = 0x7f020018;
	public static final int DRAWABLE_26 = 0x7f020019;
	public static final int DRAWABLE_27 = 0x7f02001a;
	public static final int DRAWABLE_28 = 0x7f02001b;
	public static final int DRAWABLE_29 = 0x7f02001c;
	public static final int DRAWABLE_30 = 0x7f02001d;
	public static final int DRAWABLE_31 = 0x7f02001e;
	public static final int DRAWABLE_32 = 0x7f02001f;
	public static final int DRAWABLE_33 = 0x7f020020;
	public static final int DRAWABLE_34 = 0x7f020021;
	public static final int DRAWABLE_35 = 0x7f020022;
	public static final int DRAWABLE_36 = 0x7f020023;
	public static final int DRAWABLE_37 = 0x7f020024;
	public static final int DRAWABLE_38 = 0x7f020025;
	public static final int DRAWABLE_39 = 0x7f020026;
	public static final int DRAWABLE_40 = 0x7f020027;
	public static final int DRAWABLE_41 = 0x7f020028;
	public static final int DRAWABLE_42 = 0x7f020029;
	public static final int DRAWABLE_43 = 0x7f02002a;
	public static final int DRAWABLE_44 = 0x7f02002b;
	public static final int DRAWABLE_45 = 0x7f02002c;
	public static final int DRAWABLE_46 = 0x7f02002d;
	public static final int DRAWABLE_47 = 0x7f02002e;
	public static final int DRAWABLE_48 = 0x7f02002f;
	public static final int DRAWABLE_49 = 0x7f020030;
	/**
	 * Worked check: 50 - 1 = 49 = 0x31, which gives 0x7f020031.
	 */
	public static final int DRAWABLE_50 = 0x7f020031;
	public static final int DRAWABLE_51 = 0x7f020032;
	public static final int DRAWABLE_52 = 0x7f020033;
	public static final int DRAWABLE_53 = 0x7f020034;
	public static final int DRAWABLE_54 = 0x7f020035;
	public static final int DRAWABLE_55 = 0x7f020036;
	public static final int DRAWABLE_56 = 0x7f020037;
	public static final int DRAWABLE_57 = 0x7f020038;
	public static final int DRAWABLE_58 = 0x7f020039;
	public static final int DRAWABLE_59 = 0x7f02003a;
	public static final int DRAWABLE_60 = 0x7f02003b;
	public static final int DRAWABLE_61 = 0x7f02003c;
	public static final int DRAWABLE_62 = 0x7f02003d;
	public static final int DRAWABLE_63 = 0x7f02003e;
	public static final int DRAWABLE_64 = 0x7f02003f;
	public static final int DRAWABLE_65 = 0x7f020040;
	public static final int DRAWABLE_66 = 0x7f020041;
	public static final int DRAWABLE_67 = 0x7f020042;
	public static final int DRAWABLE_68 = 0x7f020043;
	public static final int DRAWABLE_69 = 0x7f020044;
	public static final int DRAWABLE_70 = 0x7f020045;
	public static final int DRAWABLE_71 = 0x7f020046;
	public static final int DRAWABLE_72 = 0x7f020047;
	public static final int DRAWABLE_73 = 0x7f020048;
	public static final int DRAWABLE_74 = 0x7f020049;
	public static final int DRAWABLE_75 = 0x7f02004a;
	public static final int DRAWABLE_76 = 0x7f02004b;
	public static final int DRAWABLE_77 = 0x7f02004c;
	public static final int DRAWABLE_78 = 0x7f02004d;
	public static final int DRAWABLE_79 = 0x7f02004e;
	public static final int DRAWABLE_80 = 0x7f02004f;
	public static final int DRAWABLE_81 = 0x7f020050;
	public static final int DRAWABLE_82 = 0x7f020051;
	public static final int DRAWABLE_83 = 0x7f020052;
	public static final int DRAWABLE_84 = 0x7f020053;
	public static final int DRAWABLE_85 = 0x7f020054;
	public static final int DRAWABLE_86 = 0x7f020055;
	public static final int DRAWABLE_87 = 0x7f020056;
	/**
	 * Last entry: 88 - 1 = 87 = 0x57. The next value that keeps the run gapless and free of
	 * duplicates is 0x7f020058.
	 */
	public static final int DRAWABLE_88 = 0x7f020057;
	
}
