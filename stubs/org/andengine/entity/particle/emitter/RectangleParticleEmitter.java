// Stand-in for AndEngine GLES2's org.andengine.entity.particle.emitter.RectangleParticleEmitter (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
  public RectangleParticleEmitter(float cx, float cy, float w, float h) { }
}
