/*
 * Callback that receives one Entity; DetachRunnable calls it after the entity is cleared.
 */
package com.talvovex.menu;

import org.andengine.entity.Entity;

public interface EntityCallback {
	public abstract void accept(Entity e);
}
