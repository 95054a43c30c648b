// Stand-in for AndEngine GLES2's org.andengine.entity.Entity (plain, no drawing).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.EntityModifierList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

/**
 * Position (top-left, relative to the parent), scale/rotation about their centres, colour, visibility, children,
 * modifiers and update handlers.
 */
public class Entity implements IEntity {
  private static final Comparator<IEntity> Z_INDEX_ORDER = new Comparator<IEntity>() {
    public int compare(IEntity a, IEntity b) { return Integer.compare(a.getZIndex(), b.getZIndex()); }
  };

  private IEntity mParent;
  private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
  private final EntityModifierList mEntityModifiers = new EntityModifierList(this);
  private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
  private float mX, mY, mRotation, mRotationCenterX, mRotationCenterY;
  private float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
  private final Color mColor = new Color(1, 1, 1, 1);
  private boolean mVisible = true, mCullingEnabled, mIgnoreUpdate, mDisposed;
  /**
   * mTag starts at 0 here, whereas AndEngine's Entity starts it at IEntity.TAG_INVALID
   * (Integer.MIN_VALUE).
   */
  private int mZIndex, mTag;

  public Entity() { }
  public Entity(float x, float y) { mX = x; mY = y; }

  public int getTag() { return mTag; }
  public void setTag(int t) { mTag = t; }
  public int getZIndex() { return mZIndex; }
  public void setZIndex(int z) { mZIndex = z; }

  // ---- tree
  public IEntity getParent() { return mParent; }
  public void setParent(IEntity e) { mParent = e; }
  public boolean hasParent() { return mParent != null; }
  public int getChildCount() { return mChildren.size(); }
  public IEntity getChildByIndex(int i) { return mChildren.get(i); }
  public IEntity getLastChild() { return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1); }

  public void attachChild(IEntity e) {
    if (e.hasParent()) throw new IllegalStateException("pEntity '" + e.getClass().getSimpleName() + "' already has a parent!");
    mChildren.add(e);
    // The child gets no onAttached() call here, unlike AndEngine, where attachChild calls it right
    // after setParent.
    e.setParent(this);
  }

  public boolean detachChild(IEntity e) {
    if (!mChildren.remove(e)) return false;
    // No onDetached() call follows, unlike AndEngine, where detaching a child clears its parent
    // and then calls onDetached().
    e.setParent(null);
    return true;
  }

  public boolean detachSelf() { return mParent != null && mParent.detachChild(this); }

  public void detachChildren() {
    // Children lose their parent but get no onDetached() call, unlike AndEngine's detachChildren.
    for (IEntity e : mChildren) e.setParent(null);
    mChildren.clear();
  }

  /** Stable sort by z-index; it changes the update (and draw) order. */
  public void sortChildren() { Collections.sort(mChildren, Z_INDEX_ORDER); }

  public void dispose() {
    if (mDisposed) throw new IllegalStateException(getClass().getSimpleName() + " already disposed");
    mDisposed = true;
  }
  public boolean isDisposed() { return mDisposed; }

  // ---- position, scale, rotation
  public float getX() { return mX; }
  public float getY() { return mY; }
  public void setX(float x) { mX = x; }
  public void setY(float y) { mY = y; }
  public void setPosition(float x, float y) { mX = x; mY = y; }

  public void setRotation(float r) { mRotation = r; }
  public void setRotationCenter(float x, float y) { mRotationCenterX = x; mRotationCenterY = y; }

  public float getScaleX() { return mScaleX; }
  public float getScaleY() { return mScaleY; }
  public void setScale(float s) { mScaleX = s; mScaleY = s; }
  public void setScale(float x, float y) { mScaleX = x; mScaleY = y; }
  public void setScaleCenter(float x, float y) { mScaleCenterX = x; mScaleCenterY = y; }
  public float getScaleCenterX() { return mScaleCenterX; }
  public float getScaleCenterY() { return mScaleCenterY; }

  // ---- looks
  public boolean isVisible() { return mVisible; }
  public void setVisible(boolean v) { mVisible = v; }
  public boolean isCullingEnabled() { return mCullingEnabled; }
  public void setCullingEnabled(boolean b) { mCullingEnabled = b; }
  /** A plain entity has no extent, so it is never culled. */
  public boolean isCulled(Camera c) { return false; }
  public void setIgnoreUpdate(boolean b) { mIgnoreUpdate = b; }
  public Color getColor() { return mColor; }
  public void setColor(Color c) { mColor.set(c); }
  public void setColor(float r, float g, float b) { mColor.set(r, g, b); }
  public float getAlpha() { return mColor.getAlpha(); }
  public void setAlpha(float a) { mColor.setAlpha(a); }

  // ---- coordinates: local -> parent is scale about the scale centre, rotation about the rotation centre, then (x, y)
  public float[] convertLocalToSceneCoordinates(float x, float y) {
    if (mScaleX != 1 || mScaleY != 1) {
      x = mScaleCenterX + (x - mScaleCenterX) * mScaleX;
      y = mScaleCenterY + (y - mScaleCenterY) * mScaleY;
    }
    if (mRotation != 0) {
      double r = Math.toRadians(mRotation);
      float cos = (float) Math.cos(r), sin = (float) Math.sin(r), dx = x - mRotationCenterX, dy = y - mRotationCenterY;
      x = mRotationCenterX + dx * cos - dy * sin;
      y = mRotationCenterY + dx * sin + dy * cos;
    }
    x += mX;
    y += mY;
    // Each call returns a new array. AndEngine's Entity returns one shared array from both
    // conversions, so the next conversion there overwrites the earlier result.
    return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
  }

  public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
    float[] p = mParent == null ? new float[] { sceneX, sceneY } : mParent.convertSceneToLocalCoordinates(sceneX, sceneY);
    float x = p[0] - mX, y = p[1] - mY;
    if (mRotation != 0) {
      double r = Math.toRadians(-mRotation);
      float cos = (float) Math.cos(r), sin = (float) Math.sin(r), dx = x - mRotationCenterX, dy = y - mRotationCenterY;
      x = mRotationCenterX + dx * cos - dy * sin;
      y = mRotationCenterY + dx * sin + dy * cos;
    }
    if (mScaleX != 1 || mScaleY != 1) {
      x = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
      y = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
    }
    p[0] = x;
    p[1] = y;
    return p;
  }

  public float[] getSceneCenterCoordinates() { return convertLocalToSceneCoordinates(0, 0); }

  // ---- modifiers and update handlers
  public void registerEntityModifier(IEntityModifier m) { mEntityModifiers.add(m); }
  /** Stops m without calling its listeners. */
  public boolean unregisterEntityModifier(IEntityModifier m) { return mEntityModifiers.remove(m); }
  public void clearEntityModifiers() { mEntityModifiers.clear(); }
  public void registerUpdateHandler(IUpdateHandler h) { mUpdateHandlers.add(h); }
  public boolean unregisterUpdateHandler(IUpdateHandler h) { return mUpdateHandlers.remove(h); }
  public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

  /** Nothing happens while ignoreUpdate is set, which freezes the whole subtree. */
  public void onUpdate(float s) {
    if (!mIgnoreUpdate) onManagedUpdate(s);
  }

  /** Modifiers, then update handlers, then the children in child-list order. */
  protected void onManagedUpdate(float s) {
    mEntityModifiers.onUpdate(s);
    mUpdateHandlers.onUpdate(s);
    if (mChildren.isEmpty()) return;
    for (IEntity child : mChildren.toArray(new IEntity[mChildren.size()])) {
      if (child.getParent() == this) child.onUpdate(s);
    }
  }

  /** Visible, culling off, updating, no rotation, scale 1, opaque white; modifiers restarted; children reset. */
  public void reset() {
    mVisible = true;
    mCullingEnabled = false;
    mIgnoreUpdate = false;
    mRotation = 0;
    mScaleX = mScaleY = 1;
    mColor.set(1, 1, 1, 1);
    mEntityModifiers.reset();
    for (IEntity child : mChildren.toArray(new IEntity[mChildren.size()])) child.reset();
  }

  /** Drawing hook; nothing is drawn here. */
  protected void preDraw(GLState g, Camera c) { }
}
