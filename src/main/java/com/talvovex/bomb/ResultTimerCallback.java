package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.menu.CountdownScreen;
import com.talvovex.scene.SceneManager;

/**
 * Runs once the death fall is over: opens the countdown that offers to continue the run.
 */
class ResultTimerCallback implements ITimerCallback {
    final PlayerShip owner;

    ResultTimerCallback(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // Opened as a child scene of the ship's physicsTarget, which the countdown also receives.
        SceneManager.openChildScene(owner.physicsTarget, new CountdownScreen(owner.physicsTarget));
    }
}
