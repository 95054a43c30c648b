// Stand-in for AndEngine GLES2's org.andengine.entity.scene.ITouchArea (plain, no drawing).
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
  /** Whether the scene point hits this area. */
  public boolean contains(float pX, float pY);
  public float[] convertSceneToLocalCoordinates(float pX, float pY);
  public boolean onAreaTouched(TouchEvent e, float x, float y);
}
