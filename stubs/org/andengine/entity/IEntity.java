// Stand-in for AndEngine GLES2's org.andengine.entity.IEntity (plain, no drawing): a node of the scene tree.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * This declares fewer members than AndEngine's IEntity: getTag, setTag, getAlpha and
 * unregisterEntityModifier, for instance, exist only on Entity here.
 */
public interface IEntity extends IUpdateHandler {
  public int getZIndex();
  public void setZIndex(int z);
  public IEntity getLastChild();
  public float getX();
  public float getY();
  public void setPosition(float x, float y);
  public void setX(float x);
  public void setY(float y);
  public void sortChildren();
  public void attachChild(IEntity e);
  public boolean detachChild(IEntity e);
  public boolean detachSelf();
  public IEntity getParent();
  public void setParent(IEntity e);
  public boolean hasParent();
  public void dispose();
  public boolean isDisposed();
  public IEntity getChildByIndex(int i);
  public int getChildCount();
  public Color getColor();
  public void setColor(float r, float g, float b);
  public void setAlpha(float a);
  public void setRotation(float r);
  public void setRotationCenter(float x, float y);
  public void setScale(float s);
  public void setScale(float x, float y);
  public void setScaleCenter(float x, float y);
  public float getScaleCenterX();
  public float getScaleCenterY();
  public float[] getSceneCenterCoordinates();
  public float[] convertLocalToSceneCoordinates(float x, float y);
  public float[] convertSceneToLocalCoordinates(float x, float y);
  public boolean isCulled(Camera c);
  public boolean isCullingEnabled();
  public boolean isVisible();
  public void setVisible(boolean v);
  public void registerEntityModifier(IEntityModifier m);
}
