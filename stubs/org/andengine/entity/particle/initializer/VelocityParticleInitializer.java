// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.VelocityParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class VelocityParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public VelocityParticleInitializer(float x1, float x2, float y1, float y2) { }
}
