// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.RotationParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

public class RotationParticleModifier<T extends IEntity> implements IParticleModifier<T> {
  public RotationParticleModifier(float fromTime, float toTime, float from, float to) { }
}
