// Stand-in for AndEngine GLES2's org.andengine.entity.scene.Scene (plain, no drawing).
package org.andengine.entity.scene;

import java.util.HashMap;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.list.SmartList;

/**
 * The root of an entity tree with a background, touch areas and an optional child scene (a dialog on top of it).
 */
public class Scene extends Entity {
  private final SmartList<ITouchArea> mTouchAreas = new SmartList<ITouchArea>();
  private boolean mTouchAreaBindingOnActionDownEnabled;
  private final HashMap<Integer, ITouchArea> mTouchAreaBindings = new HashMap<Integer, ITouchArea>();
  private Scene mChildScene;
  private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
  private Background mBackground = new Background(0, 0, 0);
  private boolean mBackgroundEnabled = true;

  // ---- background
  public void setBackground(Background b) { mBackground = b; }
  public void setBackgroundEnabled(boolean b) { mBackgroundEnabled = b; }

  // ---- child scene
  public Scene getChildScene() { return mChildScene; }
  public boolean hasChildScene() { return mChildScene != null; }
  public void clearChildScene() { mChildScene = null; }
  /** A modal-update child freezes this scene's own update; a modal-touch child takes all of its touches. */
  public void setChildScene(Scene s, boolean d, boolean u, boolean t) {
    // The modal-draw flag d is ignored; in AndEngine it stops this scene drawing beneath the
    // child.
    mChildScene = s;
    mChildSceneModalUpdate = u;
    mChildSceneModalTouch = t;
  }

  /** The background and this scene's tree, unless a modal-update child scene is open; then the child scene. */
  protected void onManagedUpdate(float s) {
    Scene child = mChildScene;
    if (child == null || !mChildSceneModalUpdate) {
      if (mBackgroundEnabled && mBackground != null) mBackground.onUpdate(s);
      super.onManagedUpdate(s);
    }
    if (child != null) child.onUpdate(s);
  }

  // ---- touch
  public SmartList<ITouchArea> getTouchAreas() { return mTouchAreas; }
  public void registerTouchArea(ITouchArea a) { mTouchAreas.add(a); }
  public boolean unregisterTouchArea(ITouchArea a) { return mTouchAreas.remove(a); }
  public void clearTouchAreas() { mTouchAreas.clear(); }
  /** When on, the area that took a DOWN gets that pointer's following MOVE and UP even outside its bounds. */
  public void setTouchAreaBindingOnActionDownEnabled(boolean b) {
    mTouchAreaBindingOnActionDownEnabled = b;
    if (!b) mTouchAreaBindings.clear();
  }

  /**
   * The child scene first (a modal-touch child ends it there); then the area bound to the pointer; then the touch areas
   * in registration order that contain the point, until one returns true.
   */
  public boolean onSceneTouchEvent(TouchEvent e) {
    if (mChildScene != null) {
      boolean handled = mChildScene.onSceneTouchEvent(e);
      if (handled || mChildSceneModalTouch) return handled;
    }
    float x = e.getX(), y = e.getY();
    ITouchArea bound = null;
    if (e.isActionDown()) {
      mTouchAreaBindings.remove(e.getPointerID());
    } else if (mTouchAreaBindingOnActionDownEnabled) {
      bound = (e.isActionUp() || e.isActionCancel()) ? mTouchAreaBindings.remove(e.getPointerID()) : mTouchAreaBindings.get(e.getPointerID());
      if (bound != null && dispatch(bound, e)) return true;
    }
    for (Object o : mTouchAreas.toArray()) {
      ITouchArea area = (ITouchArea) o;
      if (area != bound && area.contains(x, y) && dispatch(area, e)) {
        if (mTouchAreaBindingOnActionDownEnabled && e.isActionDown()) mTouchAreaBindings.put(e.getPointerID(), area);
        return true;
      }
    }
    return false;
  }

  private static boolean dispatch(ITouchArea area, TouchEvent e) {
    float[] local = area.convertSceneToLocalCoordinates(e.getX(), e.getY());
    return area.onAreaTouched(e, local[0], local[1]);
  }
}
