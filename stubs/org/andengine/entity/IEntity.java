// Stand-in for AndEngine GLES2's org.andengine.entity.IEntity (plain, no drawing): only what the game calls.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity {
  public int getZIndex();
  public void setZIndex(int z);
  public IEntity getLastChild();
  public float getX();
  public float getY();
  public void sortChildren();
  public void attachChild(IEntity e);
  public void dispose();
  public boolean isDisposed();
  public IEntity getChildByIndex(int i);
  public int getChildCount();
  public Color getColor();
  public float getScaleCenterX();
  public float getScaleCenterY();
  public float[] getSceneCenterCoordinates();
  public boolean isCulled(Camera c);
  public boolean isCullingEnabled();
  public boolean isVisible();
  public void registerEntityModifier(IEntityModifier m);
}
