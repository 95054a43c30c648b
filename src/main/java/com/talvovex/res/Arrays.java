/*
 * Declares an empty final class with no members of its own.
 */
package com.talvovex.res;

public final class Arrays {
}
