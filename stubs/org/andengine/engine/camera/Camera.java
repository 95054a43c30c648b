// Stand-in for AndEngine GLES2's org.andengine.engine.camera.Camera (plain, no drawing): only what the game calls.
package org.andengine.engine.camera;

import org.andengine.engine.handler.IUpdateHandler;

public class Camera implements IUpdateHandler {
  protected float mXMin, mXMax, mYMin, mYMax;
  public Camera(float x, float y, float w, float h) { }
  public void set(float xMin, float yMin, float xMax, float yMax) { }
  public void onUpdate(float s) { }
  public void reset() { }
}
