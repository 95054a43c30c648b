// Stand-in for AndEngine GLES2's org.andengine.entity.scene.Scene (plain, no drawing): only what the game calls.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.list.SmartList;

public class Scene extends Entity {
  public void setTouchAreaBindingOnActionDownEnabled(boolean b) { }
  public void clearChildScene() { }
  public void clearTouchAreas() { }
  public Scene getChildScene() { return null; }
  public SmartList<ITouchArea> getTouchAreas() { return null; }
  public boolean hasChildScene() { return false; }
  public void registerTouchArea(ITouchArea a) { }
  public boolean unregisterTouchArea(ITouchArea a) { return false; }
  public void setBackground(Background b) { }
  public void setBackgroundEnabled(boolean b) { }
  public void setChildScene(Scene s, boolean d, boolean u, boolean t) { }
  public boolean onSceneTouchEvent(TouchEvent e) { return false; }
}
