/*
 * Timer callback that ends a note run: it returns the scale to note 0 ascending, forgets the timer
 * and unregisters it.
 */
package com.talvovex.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class AudioResetCallback implements ITimerCallback {
    @Override
	public void onTimePassed(TimerHandler pTimerHandler) {
    	AudioManager.noteIndex = 0;
    	AudioManager.ascending = true;
    	AudioManager.noteTimer = null;
    	GameConstants.gameActivity.engine.unregisterUpdateHandler(pTimerHandler);   	
    }	
}
