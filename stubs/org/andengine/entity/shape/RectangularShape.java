// Stand-in for AndEngine GLES2's org.andengine.entity.shape.RectangularShape (plain, no drawing).
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * An entity with a width and height (rotation and scale centres start at its middle), hit-tested, culled and
 * collided in scene space.
 */
public abstract class RectangularShape extends Entity implements ITouchArea {
  private float mWidth, mHeight;

  public RectangularShape(float x, float y, float w, float h) {
    super(x, y);
    mWidth = w;
    mHeight = h;
    setRotationCenter(w / 2, h / 2);
    setScaleCenter(w / 2, h / 2);
  }

  public float getWidth() { return mWidth; }
  public float getHeight() { return mHeight; }
  public void setWidth(float w) { mWidth = w; }
  public void setHeight(float h) { mHeight = h; }
  public float getWidthScaled() { return mWidth * getScaleX(); }
  public float getHeightScaled() { return mHeight * getScaleY(); }
  /** Drawing only. */
  public void setBlendFunction(int s, int d) { }

  public float[] getSceneCenterCoordinates() { return convertLocalToSceneCoordinates(mWidth / 2, mHeight / 2); }

  /** Whether the scene point lies on this shape (edges included). */
  public boolean contains(float x, float y) {
    float[] p = convertSceneToLocalCoordinates(x, y);
    return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight;
  }

  /** True when the scene-space bounds lie wholly outside the camera's rectangle. */
  public boolean isCulled(Camera c) {
    float[] v = getSceneVertices();
    float minX = Math.min(Math.min(v[0], v[2]), Math.min(v[4], v[6])), maxX = Math.max(Math.max(v[0], v[2]), Math.max(v[4], v[6]));
    float minY = Math.min(Math.min(v[1], v[3]), Math.min(v[5], v[7])), maxY = Math.max(Math.max(v[1], v[3]), Math.max(v[5], v[7]));
    return !(minX < c.getXMax() && c.getXMin() < maxX && minY < c.getYMax() && c.getYMin() < maxY);
  }

  /** Overlap of the two shapes' scene-space quads (rotation and scale included); touching edges do not collide. */
  public boolean collidesWith(RectangularShape o) {
    float[] a = getSceneVertices(), b = o.getSceneVertices();
    return !separated(a, a, b) && !separated(b, a, b);
  }

  public boolean onAreaTouched(TouchEvent e, float x, float y) { return false; }

  /** Corners (x0,y0 .. x3,y3) of the shape in scene coordinates, going round. */
  private float[] getSceneVertices() {
    float[] v = new float[8], p;
    p = convertLocalToSceneCoordinates(0, 0); v[0] = p[0]; v[1] = p[1];
    p = convertLocalToSceneCoordinates(mWidth, 0); v[2] = p[0]; v[3] = p[1];
    p = convertLocalToSceneCoordinates(mWidth, mHeight); v[4] = p[0]; v[5] = p[1];
    p = convertLocalToSceneCoordinates(0, mHeight); v[6] = p[0]; v[7] = p[1];
    return v;
  }

  /** Whether an edge normal of quad q separates quads a and b. */
  private static boolean separated(float[] q, float[] a, float[] b) {
    for (int i = 0; i < 8; i += 2) {
      float nx = -(q[(i + 3) % 8] - q[i + 1]), ny = q[(i + 2) % 8] - q[i];
      float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
      for (int j = 0; j < 8; j += 2) {
        float pa = a[j] * nx + a[j + 1] * ny, pb = b[j] * nx + b[j + 1] * ny;
        minA = Math.min(minA, pa); maxA = Math.max(maxA, pa);
        minB = Math.min(minB, pb); maxB = Math.max(maxB, pb);
      }
      if (maxA <= minB || maxB <= minA) return true;
    }
    return false;
  }
}
