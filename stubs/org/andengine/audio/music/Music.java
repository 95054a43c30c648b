// Stand-in for AndEngine GLES2's org.andengine.audio.music.Music (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

/**
 * A music track loaded from an asset; keeps the player's state without making noise. As with a
 * media player, a stopped track does not start again, and any use after release() throws.
 */
public class Music {
  private final String assetPath;
  private boolean playing, stopped, released;
  private float volume = 1;

  Music(String assetPath) { this.assetPath = assetPath; }

  private void assertNotReleased() {
    if (released) throw new IllegalStateException("Music already released: " + assetPath);
  }

  public boolean isPlaying() { assertNotReleased(); return playing; }
  public boolean isReleased() { return released; }
  /**
   * This ignores b; AndEngine's Music passes it to its MediaPlayer.
   */
  public void setLooping(boolean b) { assertNotReleased(); }
  public void play() { assertNotReleased(); if (!stopped) playing = true; }
  public void pause() { assertNotReleased(); playing = false; }
  public void stop() { assertNotReleased(); playing = false; stopped = true; }
  public void setVolume(float v) { assertNotReleased(); volume = v; }
  public float getVolume() { assertNotReleased(); return volume; }
  /** Stand-in only. */
  public String getAssetPath() { return assetPath; }

  public void release() {
    assertNotReleased();
    playing = false;
    released = true;
  }
}
