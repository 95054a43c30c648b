// Stand-in for AndEngine GLES2's org.andengine.entity.shape.RectangularShape (plain, no drawing): only what the game calls.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
  public float getWidth() { return 0; }
  public float getHeight() { return 0; }
  public void setWidth(float w) { }
  public void setHeight(float h) { }
  public float getWidthScaled() { return 0; }
  public float getHeightScaled() { return 0; }
  public void setBlendFunction(int s, int d) { }
  public boolean collidesWith(RectangularShape o) { return false; }
  public boolean onAreaTouched(TouchEvent e, float x, float y) { return false; }
}
