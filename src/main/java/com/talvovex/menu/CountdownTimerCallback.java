/*
 * One-shot callback for the countdown's timer, which CountdownScreen creates with its start
 * seconds as the delay.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CountdownTimerCallback implements ITimerCallback {
    final CountdownScreen owner;

    CountdownTimerCallback(CountdownScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // With autoContinue false the countdown scene stays open, but the handler is still removed
        // below.
        if (owner.autoContinue) {
            // Closes the scene
            SceneManager.closeChildScene(owner.owner);
            // Switches to game over scene
            SceneManager.openChildScene(owner.owner, new GameOverScene(
                    owner.owner));
        }
        // Unregister this one-shot handler
        owner.unregisterUpdateHandler(pTimerHandler);
    }
}
