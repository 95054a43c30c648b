// Stand-in for AndEngine GLES2's org.andengine.engine.options.AudioOptions (plain, no drawing).
package org.andengine.engine.options;

/**
 * Whether the engine creates a MusicManager / SoundManager.
 */
public class AudioOptions {
  private boolean mNeedsMusic, mNeedsSound;

  public boolean needsMusic() { return mNeedsMusic; }
  public AudioOptions setNeedsMusic(boolean b) { mNeedsMusic = b; return this; }
  public boolean needsSound() { return mNeedsSound; }
  public AudioOptions setNeedsSound(boolean b) { mNeedsSound = b; return this; }
}
