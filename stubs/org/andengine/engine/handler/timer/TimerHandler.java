// Stand-in for AndEngine GLES2's org.andengine.engine.handler.timer.TimerHandler (plain, no drawing): only what the game calls.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
  public TimerHandler(float s, ITimerCallback c) { }
  public float getTimerSeconds() { return 0; }
  public float getTimerSecondsElapsed() { return 0; }
  public void reset() { }
  public void onUpdate(float s) { }
}
