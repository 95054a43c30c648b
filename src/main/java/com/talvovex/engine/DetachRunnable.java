/*
 * Runnable that TouchAreaManager.runAfterDetach queues on the update thread. It clears the target
 * through the manager, resets the HUD entity's modifiers, handlers and position, and stores the
 * callback as the pending action. It then passes the target to the listener.
 */
package com.talvovex.engine;

import com.talvovex.menu.EntityCallback;
import com.talvovex.game.GameConstants;

import org.andengine.entity.Entity;

class DetachRunnable implements Runnable {
	final TouchAreaManager owner;

	// ===========================================================
	// Fields
	// ===========================================================
	private final Entity target;
	private final Runnable callback;
	private final EntityCallback listener;

	DetachRunnable(TouchAreaManager touchAreaManager, Entity e, Runnable callback, EntityCallback listener) {
		owner = touchAreaManager;
		this.target = e;
		this.callback = callback;
		this.listener = listener;
	}

	@Override
	public void run() {
		owner.clearEntity(target); // It will also detach animations
		GameConstants.hudLayer.getEntity().clearEntityModifiers();
		GameConstants.hudLayer.getEntity().clearUpdateHandlers();
		GameConstants.hudLayer.getEntity().setPosition(0, 0);
		// The callback is only stored here; this class never runs it.
		GameConstants.pendingAction = callback;
		// The listener runs last, after the target has lost its children, modifiers and handlers;
		// a null listener throws here.
		listener.accept(target);
	}
}
