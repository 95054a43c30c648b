// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.ExpireParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public ExpireParticleInitializer(float t) { }
}
