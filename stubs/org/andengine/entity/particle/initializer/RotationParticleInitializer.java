// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.RotationParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class RotationParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public RotationParticleInitializer(float min, float max) { }
}
