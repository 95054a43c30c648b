// Stand-in for AndEngine GLES2's org.andengine.engine.Engine (plain, no drawing): only what the game calls.
package org.andengine.engine;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;

public class Engine {
  public void clearUpdateHandlers() { }
  public void registerUpdateHandler(IUpdateHandler h) { }
  public void unregisterUpdateHandler(IUpdateHandler h) { }
  public void runOnUpdateThread(Runnable r) { }
  public void setScene(Scene s) { }
}
