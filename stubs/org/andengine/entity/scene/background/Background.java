// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.Background (plain, no drawing): a clear colour.
package org.andengine.entity.scene.background;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.color.Color;

public class Background implements IUpdateHandler {
  private final Color mColor = new Color(0, 0, 0);

  public Background() { }
  public Background(float r, float g, float b) { mColor.set(r, g, b); }

  public Color getColor() { return mColor; }

  /** Called from the scene's update while the background is enabled. */
  public void onUpdate(float s) { }
  public void reset() { }
}
