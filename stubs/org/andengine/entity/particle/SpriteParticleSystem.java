// Stand-in for AndEngine GLES2's org.andengine.entity.particle.SpriteParticleSystem (plain, no drawing): only what the game calls.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
  public SpriteParticleSystem(RectangleParticleEmitter e, float min, float max, int n, ITextureRegion r, VertexBufferObjectManager v) { }
  public void addParticleInitializer(IParticleInitializer<Sprite> i) { }
  public void addParticleModifier(IParticleModifier<Sprite> m) { }
  public void setParticlesSpawnEnabled(boolean b) { }
}
