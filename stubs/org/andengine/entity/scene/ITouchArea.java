// Stand-in for AndEngine GLES2's org.andengine.entity.scene.ITouchArea (plain, no drawing): only what the game calls.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
  public boolean onAreaTouched(TouchEvent e, float x, float y);
}
