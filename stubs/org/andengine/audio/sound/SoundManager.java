// Stand-in for AndEngine GLES2's org.andengine.audio.sound.SoundManager (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/** Keeps the sounds made for it. */
public class SoundManager {
  private final ArrayList<Sound> sounds = new ArrayList<Sound>();

  public synchronized void add(Sound s) { sounds.add(s); }
  public synchronized boolean remove(Sound s) { return sounds.remove(s); }
  /** Stand-in only: the sounds made so far. */
  public synchronized List<Sound> getSounds() { return new ArrayList<Sound>(sounds); }
}
