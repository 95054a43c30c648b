// Stand-in for AndEngine GLES2's org.andengine.entity.particle.Particle (plain, no drawing): only what the game calls.
package org.andengine.entity.particle;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** One particle: its entity, a PhysicsHandler moving it, its age and lifetime (-1 = forever). */
public class Particle<T extends IEntity> {
  private final T entity;
  private final PhysicsHandler physicsHandler;
  private float lifeTime, previousLifeTime, expireTime = -1;
  private float accelerationX, accelerationY, accelerationVelocityX, accelerationVelocityY;

  public Particle(T entity) {
    this.entity = entity;
    this.physicsHandler = new PhysicsHandler(entity);
  }

  public T getEntity() { return entity; }
  public PhysicsHandler getPhysicsHandler() { return physicsHandler; }
  public float getLifeTime() { return lifeTime; }
  /** Stand-in only: the age before the last update (particle modifiers finish a span they crossed). */
  public float getPreviousLifeTime() { return previousLifeTime; }
  public float getExpireTime() { return expireTime; }
  public void setExpireTime(float t) { expireTime = t; }
  public boolean isExpired() { return expireTime >= 0 && lifeTime >= expireTime; }

  /** Stand-in only: a constant acceleration on each axis, added to what the PhysicsHandler moves. */
  public void setAcceleration(float ax, float ay) {
    accelerationX = ax;
    accelerationY = ay;
  }

  public void onUpdate(float dt) {
    previousLifeTime = lifeTime;
    lifeTime += dt;
    physicsHandler.onUpdate(dt);
    Entity e = (Entity) entity;
    if (accelerationX != 0 || accelerationY != 0) {
      accelerationVelocityX += accelerationX * dt;
      accelerationVelocityY += accelerationY * dt;
      e.setPosition(e.getX() + accelerationVelocityX * dt, e.getY() + accelerationVelocityY * dt);
    }
    e.onUpdate(dt);
  }
}
