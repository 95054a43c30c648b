// Stand-in for AndEngine GLES2's org.andengine.entity.particle.modifier.IParticleModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T extends IEntity> extends IParticleInitializer<T> {
}
