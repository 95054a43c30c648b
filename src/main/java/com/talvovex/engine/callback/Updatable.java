/*
 * Contract with two methods: update takes a float progress, and reset takes no arguments.
 */
package com.talvovex.engine.callback;

public interface Updatable {

	// ===========================================================
	// Methods
	// ===========================================================

	public void update(final float progress);

	public void reset();
}
