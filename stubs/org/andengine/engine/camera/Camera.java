// Stand-in for AndEngine GLES2's org.andengine.engine.camera.Camera (plain, no drawing).
package org.andengine.engine.camera;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * The visible scene rectangle, used for culling and for turning surface touches into scene coordinates.
 */
public class Camera implements IUpdateHandler {
  protected float mXMin, mXMax, mYMin, mYMax;

  public Camera(float x, float y, float w, float h) { set(x, y, x + w, y + h); }

  public void set(float xMin, float yMin, float xMax, float yMax) { mXMin = xMin; mYMin = yMin; mXMax = xMax; mYMax = yMax; }
  public float getXMin() { return mXMin; }
  public float getXMax() { return mXMax; }
  public float getYMin() { return mYMin; }
  public float getYMax() { return mYMax; }
  public float getWidth() { return mXMax - mXMin; }
  public float getHeight() { return mYMax - mYMin; }

  /** Called once per engine update, before the scene. */
  public void onUpdate(float s) { }
  public void reset() { }
}
