// Stand-in for AndEngine GLES2's org.andengine.entity.particle.SpriteParticleSystem (plain, no drawing): only what the game calls.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * While spawning is enabled, spawns Sprites of the region at the emitter's points at a rate picked
 * in [minRate, maxRate] per second each update, never more than maxParticles alive. The particles
 * are not children of the system (as in the engine); they are updated in its onManagedUpdate,
 * their modifiers applied, and dropped when they expire.
 */
public class SpriteParticleSystem extends Entity {
  private final RectangleParticleEmitter emitter;
  private final float minRate, maxRate;
  private final int maxParticles;
  private final ITextureRegion region;
  private final VertexBufferObjectManager vbom;
  private final ArrayList<IParticleInitializer<Sprite>> initializers = new ArrayList<IParticleInitializer<Sprite>>();
  private final ArrayList<IParticleModifier<Sprite>> modifiers = new ArrayList<IParticleModifier<Sprite>>();
  private final ArrayList<Particle<Sprite>> particles = new ArrayList<Particle<Sprite>>();
  /**
   * The fixed seed makes the spawn counts repeat from run to run; AndEngine uses an unseeded
   * shared generator.
   */
  private final Random random = new Random(1);
  private final float[] spawnPoint = new float[2];
  private boolean spawnEnabled = true;
  private float particlesDue;

  public SpriteParticleSystem(RectangleParticleEmitter e, float min, float max, int n, ITextureRegion r, VertexBufferObjectManager v) {
    emitter = e;
    minRate = min;
    maxRate = max;
    maxParticles = n;
    region = r;
    vbom = v;
  }

  public void addParticleInitializer(IParticleInitializer<Sprite> i) { initializers.add(i); }
  public void addParticleModifier(IParticleModifier<Sprite> m) { modifiers.add(m); }
  public void setParticlesSpawnEnabled(boolean b) { spawnEnabled = b; }

  @Override
  protected void onManagedUpdate(float s) {
    super.onManagedUpdate(s);
    for (Iterator<Particle<Sprite>> it = particles.iterator(); it.hasNext();) {
      Particle<Sprite> p = it.next();
      p.onUpdate(s);
      if (p.isExpired()) {
        // Expired particles are discarded here; AndEngine keeps their objects and reuses them for
        // later spawns.
        it.remove();
        continue;
      }
      for (IParticleModifier<Sprite> m : modifiers) m.onUpdateParticle(p);
    }
    if (spawnEnabled) {
      particlesDue += (minRate + (maxRate - minRate) * random.nextFloat()) * s;
      int due = (int) particlesDue;
      particlesDue -= due;
      for (int i = 0; i < due && particles.size() < maxParticles; i++) spawnParticle();
    }
  }

  private void spawnParticle() {
    emitter.getPositionOffset(spawnPoint);
    Particle<Sprite> p = new Particle<Sprite>(new Sprite(spawnPoint[0], spawnPoint[1], region, vbom));
    for (IParticleInitializer<Sprite> i : initializers) i.onInitializeParticle(p);
    for (IParticleModifier<Sprite> m : modifiers) m.onInitializeParticle(p);
    particles.add(p);
  }
}
