// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.AlphaParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AlphaParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public AlphaParticleInitializer(float from, float to) { }
}
