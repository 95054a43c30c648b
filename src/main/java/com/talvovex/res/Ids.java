/*
 * Holds 78 int constants, ID_1 to ID_78. Their values are exactly the 78 numbers from 0x7f090000
 * to 0x7f09004d, each used once, but in shuffled order, so an ID_ number says nothing about its
 * value. All of them share the upper 16 bits 0x7f09, unlike the other constant classes here, so
 * they cannot clash with those. As compile-time constants they are copied into the classes that
 * read them, and those classes must be recompiled after any value changes.
 */
package com.talvovex.res;

public final class Ids {
	
	/**
	 * The list is not in value order: ID_1 is 0x7f090002, while 0x7f090000 belongs to ID_36 and
	 * 0x7f090001 belongs to ID_30.
	 */
	public static final int ID_1 = 0x7f090002;
	public static final int ID_2 = 0x7f09000f;
	public static final int ID_3 = 0x7f09000b;
	public static final int ID_4 = 0x7f09000e;
	public static final int ID_5 = 0x7f09000d;
	public static final int ID_6 = 0x7f090010;
	public static final int ID_7 = 0x7f090018;
	public static final int ID_8 = 0x7f090016;
	public static final int ID_9 = 0x7f090008;
	public static final int ID_10 = 0x7f090046;
	public static final int ID_11 = 0x7f090049;
	public static final int ID_12 = 0x7f09004a;
	public static final int ID_13 = 0x7f090047;
	public static final int ID_14 = 0x7f09004c;
	public static final int ID_15 = 0x7f09004b;
	public static final int ID_16 = 0x7f090048;
	public static final int ID_17 = 0x7f090023;
	public static final int ID_18 = 0x7f09001d;
	public static final int ID_19 = 0x7f09001e;
	public static final int ID_20 = 0x7f090021;
	public static final int ID_21 = 0x7f090019;
	public static final int ID_22 = 0x7f090015;
	public static final int ID_23 = 0x7f09000a;
	public static final int ID_24 = 0x7f090031;
	public static final int ID_25 = 0x7f090012;
	public static final int ID_26 = 0x7f090026;
	public static final int ID_27 = 0x7f090014;
	public static final int ID_28 = 0x7f090022;
	public static final int ID_29 = 0x7f09003a;
	public static final int ID_30 = 0x7f090001;
	public static final int ID_31 = 0x7f09003e;
	public static final int ID_32 = 0x7f09002e;
	public static final int ID_33 = 0x7f090035;
	public static final int ID_34 = 0x7f090006;
	public static final int ID_35 = 0x7f09002b;
	public static final int ID_36 = 0x7f090000;
	public static final int ID_37 = 0x7f09001f;
	public static final int ID_38 = 0x7f090044;
	public static final int ID_39 = 0x7f090045;
	public static final int ID_40 = 0x7f090040;
	public static final int ID_41 = 0x7f090004;
	public static final int ID_42 = 0x7f090013;
	public static final int ID_43 = 0x7f090028;
	public static final int ID_44 = 0x7f09001a;
	public static final int ID_45 = 0x7f090043;
	public static final int ID_46 = 0x7f090027;
	public static final int ID_47 = 0x7f09002d;
	public static final int ID_48 = 0x7f09002c;
	public static final int ID_49 = 0x7f09002f;
	public static final int ID_50 = 0x7f090030;
	public static final int ID_51 = 0x7f090042;
	public static final int ID_52 = 0x7f090041;
	public static final int ID_53 = 0x7f090024;
	public static final int ID_54 = 0x7f090032;
	/**
	 * Highest value: 0x4d = 77, the 78th offset counting from zero, so 0x7f09004e is the first
	 * value outside the set.
	 */
	public static final int ID_55 = 0x7f09004d;
	public static final int ID_56 = 0x7f09000c;
	public static final int ID_57 = 0x7f090020;
	public static final int ID_58 = 0x7f09001c;
	public static final int ID_59 = 0x7f090039;
	public static final int ID_60 = 0x7f09003b;
	public static final int ID_61 = 0x7f09001b;
	public static final int ID_62 = 0x7f090036;
	public static final int ID_63 = 0x7f090009;
	public static final int ID_64 = 0x7f09003f;
	public static final int ID_65 = 0x7f090029;
	public static final int ID_66 = 0x7f09002a;
	public static final int ID_67 = 0x7f090025;
	public static final int ID_68 = 0x7f090034;
	public static final int ID_69 = 0x7f090033;
	public static final int ID_70 = 0x7f090007;
	public static final int ID_71 = 0x7f090005;
	public static final int ID_72 = 0x7f09003d;
	public static final int ID_73 = 0x7f09003c;
	public static final int ID_74 = 0x7f090038;
	public static final int ID_75 = 0x7f090037;
	public static final int ID_76 = 0x7f090011;
	public static final int ID_77 = 0x7f090017;
	/**
	 * Before giving a new constant a value, search the whole list. Because the values are
	 * shuffled, a duplicate is easy to miss if only the end of the file is checked.
	 */
	public static final int ID_78 = 0x7f090003;
}
