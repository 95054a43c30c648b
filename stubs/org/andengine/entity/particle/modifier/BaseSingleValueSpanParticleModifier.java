// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.BaseSingleValueSpanParticleModifier (plain, no drawing): base of the Alpha, Scale and Rotation particle modifiers.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/**
 * Moves one value from 'from' to 'to' while the particle's age runs from fromTime to toTime. A
 * span starting at 0 sets 'from' at spawn; the update that passes toTime sets 'to'; outside its
 * span the modifier leaves the value alone (so spans of the same value can follow each other).
 */
public abstract class BaseSingleValueSpanParticleModifier<T extends IEntity> implements IParticleModifier<T> {
  private final float fromTime, toTime, fromValue, toValue;

  public BaseSingleValueSpanParticleModifier(float fromTime, float toTime, float from, float to) {
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.fromValue = from;
    this.toValue = to;
  }

  public void onInitializeParticle(Particle<T> p) {
    // AndEngine sets 'from' at spawn for any fromTime; here only for fromTime <= 0.
    if (fromTime <= 0) onSetValue(p, fromValue);
  }

  public void onUpdateParticle(Particle<T> p) {
    float age = p.getLifeTime();
    if (age < fromTime || p.getPreviousLifeTime() > toTime) return;
    float span = toTime - fromTime;
    float t = span <= 0 ? 1 : Math.min(1, (age - fromTime) / span);
    onSetValue(p, fromValue + (toValue - fromValue) * t);
  }

  protected abstract void onSetValue(Particle<T> p, float v);
}
