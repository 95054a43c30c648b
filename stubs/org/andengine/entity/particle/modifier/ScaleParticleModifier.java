// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.ScaleParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class ScaleParticleModifier<T extends IEntity> extends BaseSingleValueSpanParticleModifier<T> {
  public ScaleParticleModifier(float fromTime, float toTime, float from, float to) { super(fromTime, toTime, from, to); }

  @Override
  protected void onSetValue(Particle<T> p, float v) { p.getEntity().setScale(v); }
}
