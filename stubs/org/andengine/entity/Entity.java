// Stand-in for AndEngine GLES2's org.andengine.entity.Entity (plain, no drawing): only what the game calls.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
  public int getTag() { return 0; }
  public void setColor(Color c) { }
  public int getZIndex() { return 0; }
  public void setZIndex(int z) { }
  public IEntity getLastChild() { return null; }
  public void sortChildren() { }
  public Entity() { }
  public void attachChild(IEntity e) { }
  public void detachChildren() { }
  public boolean detachSelf() { return false; }
  public IEntity getChildByIndex(int i) { return null; }
  public int getChildCount() { return 0; }
  public IEntity getParent() { return null; }
  public boolean hasParent() { return false; }
  public void dispose() { }
  public boolean isDisposed() { return false; }
  public float getX() { return 0; }
  public float getY() { return 0; }
  public void setX(float x) { }
  public void setY(float y) { }
  public void setPosition(float x, float y) { }
  public boolean isVisible() { return false; }
  public void setVisible(boolean v) { }
  public boolean isCullingEnabled() { return false; }
  public void setCullingEnabled(boolean b) { }
  public boolean isCulled(Camera c) { return false; }
  public void setIgnoreUpdate(boolean b) { }
  public Color getColor() { return null; }
  public void setColor(float r, float g, float b) { }
  public float getAlpha() { return 0; }
  public void setAlpha(float a) { }
  public float getScaleX() { return 0; }
  public void setScale(float s) { }
  public void setScaleCenter(float x, float y) { }
  public float getScaleCenterX() { return 0; }
  public float getScaleCenterY() { return 0; }
  public void setRotation(float r) { }
  public void setTag(int t) { }
  public float[] getSceneCenterCoordinates() { return null; }
  public void registerEntityModifier(IEntityModifier m) { }
  public boolean unregisterEntityModifier(IEntityModifier m) { return false; }
  public void clearEntityModifiers() { }
  public void registerUpdateHandler(IUpdateHandler h) { }
  public boolean unregisterUpdateHandler(IUpdateHandler h) { return false; }
  public void clearUpdateHandlers() { }
  public void onUpdate(float s) { }
  public void reset() { }
  protected void onManagedUpdate(float s) { }
  protected void preDraw(GLState g, Camera c) { }
}
