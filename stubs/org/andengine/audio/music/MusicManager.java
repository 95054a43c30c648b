// Stand-in for AndEngine GLES2's org.andengine.audio.music.MusicManager (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/** Keeps the music made for it until it is released. */
public class MusicManager {
  private final ArrayList<Music> musics = new ArrayList<Music>();

  public synchronized void add(Music m) { musics.add(m); }
  public synchronized boolean remove(Music m) { return musics.remove(m); }
  /** Stand-in only: the music not yet released. */
  public synchronized List<Music> getMusics() { return new ArrayList<Music>(musics); }
}
