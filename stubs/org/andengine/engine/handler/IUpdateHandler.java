// Stand-in for AndEngine GLES2's org.andengine.engine.handler.IUpdateHandler (plain, no drawing): only what the game calls.
package org.andengine.engine.handler;

public interface IUpdateHandler {
  public void onUpdate(float pSecondsElapsed);
  public void reset();
}
