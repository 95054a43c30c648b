// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.ScaleParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class ScaleParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public ScaleParticleInitializer(float min, float max) { }
}
