// Stand-in for AndEngine GLES2's org.andengine.engine.handler.physics.PhysicsHandler (plain, no drawing).
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/**
 * Moves its entity each update, v += a*dt then pos += v*dt.
 */
public class PhysicsHandler implements IUpdateHandler {
  private final IEntity mEntity;
  private float mVelocityX, mVelocityY, mAccelerationX, mAccelerationY;

  public PhysicsHandler(IEntity e) { mEntity = e; }

  public void setVelocity(float x, float y) { mVelocityX = x; mVelocityY = y; }
  public void setVelocityY(float y) { mVelocityY = y; }
  public void setAcceleration(float a) { mAccelerationX = a; mAccelerationY = a; }
  public void setAcceleration(float x, float y) { mAccelerationX = x; mAccelerationY = y; }

  /**
   * This update always moves the entity, unlike AndEngine's PhysicsHandler, which can be switched
   * off with setEnabled(false).
   */
  public void onUpdate(float s) {
    mVelocityX += mAccelerationX * s;
    mVelocityY += mAccelerationY * s;
    if (mVelocityX != 0 || mVelocityY != 0) {
      mEntity.setPosition(mEntity.getX() + mVelocityX * s, mEntity.getY() + mVelocityY * s);
    }
  }

  public void reset() { mVelocityX = mVelocityY = mAccelerationX = mAccelerationY = 0; }
}
