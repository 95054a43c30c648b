// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.AlphaParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

public class AlphaParticleModifier<T extends IEntity> implements IParticleModifier<T> {
  public AlphaParticleModifier(float fromTime, float toTime, float from, float to) { }
}
