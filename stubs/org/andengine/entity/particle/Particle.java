// Stand-in for AndEngine GLES2's org.andengine.entity.particle.Particle (plain, no drawing): only what the game calls.
package org.andengine.entity.particle;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;

public class Particle<T extends IEntity> {
  public PhysicsHandler getPhysicsHandler() { return null; }
}
