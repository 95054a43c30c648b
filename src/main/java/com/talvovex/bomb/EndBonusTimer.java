package com.talvovex.bomb;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.game.GameConstants;
import com.talvovex.particles.ParticleEffects;

/**
 * Ends the combo bonus: announces the multiplier, plays an effect, and resets it to 1.
 */
class EndBonusTimer implements ITimerCallback {
    final PlayerShip owner;

    EndBonusTimer(final PlayerShip owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler paramTimerHandler) {
        // The message is built before the reset, so it shows the multiplier that just ended.
        owner.physicsTarget.showNotify("End Bonus X" + GameConstants.scoreMultiplier);
        ParticleEffects.emitShimmer(owner.getParent(), 360.0F, 160.0F, 100.0F, 10.0F);
        GameConstants.scoreMultiplier = 1;
        // Stops the bonus timer so this callback does not fire again; a later bonus starts a new
        // one.
        owner.unregisterUpdateHandler(owner.scoreTimer);
        owner.scoreTimer = null;
    }
}
