// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.AlphaParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class AlphaParticleModifier<T extends IEntity> extends BaseSingleValueSpanParticleModifier<T> {
  public AlphaParticleModifier(float fromTime, float toTime, float from, float to) { super(fromTime, toTime, from, to); }

  @Override
  protected void onSetValue(Particle<T> p, float v) { p.getEntity().setAlpha(v); }
}
