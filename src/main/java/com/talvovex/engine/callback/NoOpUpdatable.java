/*
 * An Updatable whose update and reset both do nothing.
 */
package com.talvovex.engine.callback;

public class NoOpUpdatable implements Updatable {

	public NoOpUpdatable() {
		super();
	}

	@Override
	public void update(float progress) {
	}

	@Override
	public void reset() {
	}

}
