// Stand-in for AndEngine GLES2's org.andengine.entity.particle.Particle (plain, no drawing): only what the game calls.
package org.andengine.entity.particle;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;

/** One particle: its entity, a PhysicsHandler moving it, its age and lifetime (-1 = forever). */
public class Particle<T extends IEntity> {
  private final T entity;
  private final PhysicsHandler physicsHandler;
  private float lifeTime, previousLifeTime, expireTime = -1;

  public Particle(T entity) {
    this.entity = entity;
    this.physicsHandler = new PhysicsHandler(entity);
  }

  public T getEntity() { return entity; }
  public PhysicsHandler getPhysicsHandler() { return physicsHandler; }
  public float getLifeTime() { return lifeTime; }
  /** Stand-in only: the age before the last update (particle modifiers finish a span they crossed). */
  public float getPreviousLifeTime() { return previousLifeTime; }
  public void setExpireTime(float t) { expireTime = t; }
  public boolean isExpired() { return expireTime >= 0 && lifeTime >= expireTime; }

  public void onUpdate(float dt) {
    previousLifeTime = lifeTime;
    lifeTime += dt;
    physicsHandler.onUpdate(dt);
    entity.onUpdate(dt);
  }
}
