// Stand-in for AndEngine GLES2's org.andengine.engine.handler.timer.ITimerCallback (plain, no drawing): only what the game calls.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
  public void onTimePassed(TimerHandler pTimerHandler);
}
