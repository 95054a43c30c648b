/*
 * Holds DEBUG, a compile-time false flag copied into each reading class.
 */
package com.talvovex.res;

public final class BuildFlags {
	public static final boolean DEBUG = false;
}
