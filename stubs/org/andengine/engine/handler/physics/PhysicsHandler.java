// Stand-in for AndEngine GLES2's org.andengine.engine.handler.physics.PhysicsHandler (plain, no drawing): only what the game calls.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {
  public PhysicsHandler(IEntity e) { }
  public void setAcceleration(float a) { }
  public void setVelocity(float x, float y) { }
  public void setVelocityY(float y) { }
  public void onUpdate(float s) { }
  public void reset() { }
}
