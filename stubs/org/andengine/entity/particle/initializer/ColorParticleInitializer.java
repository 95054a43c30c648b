// Stand-in for AndEngine GLES2's org.andengine.entity.particle.initializer.ColorParticleInitializer (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class ColorParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
  public ColorParticleInitializer(float r1, float r2, float g1, float g2, float b1, float b2) { }
}
