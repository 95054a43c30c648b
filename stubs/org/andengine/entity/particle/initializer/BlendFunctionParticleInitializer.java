// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class BlendFunctionParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public BlendFunctionParticleInitializer(int s, int d) { }
}
