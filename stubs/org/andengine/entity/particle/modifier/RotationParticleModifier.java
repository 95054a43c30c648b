// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.RotationParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class RotationParticleModifier<T extends IEntity> extends BaseSingleValueSpanParticleModifier<T> {
  public RotationParticleModifier(float fromTime, float toTime, float from, float to) { super(fromTime, toTime, from, to); }

  @Override
  protected void onSetValue(Particle<T> p, float v) { p.getEntity().setRotation(v); }
}
