/*
 * Fires one second after the last logo tap: it removes the timer from the logo, restores 500 ms
 * frames and nulls resetTimer so the next tap creates a fresh timer.
 */
package com.talvovex.menu;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class PigLogoResetCallback implements ITimerCallback {

	final PigLogoSprite pig;

	PigLogoResetCallback(PigLogoSprite pig) {
		this.pig = pig;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {

		pig.menu.pigLogo.unregisterUpdateHandler(pig.menu.resetTimer);
		pig.menu.pigLogo.animate(500L);
		pig.menu.resetTimer = null;

	}

}
