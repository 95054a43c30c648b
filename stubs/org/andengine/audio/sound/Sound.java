// Stand-in for AndEngine GLES2's org.andengine.audio.sound.Sound (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

/** A sound loaded from an asset; play() makes no noise but is counted. */
public class Sound {
  private final String assetPath;
  private float volume = 1;
  private int playCount;

  Sound(String assetPath) { this.assetPath = assetPath; }

  public void play() { playCount++; }
  public void setVolume(float v) { volume = v; }
  public float getVolume() { return volume; }
  /** Stand-in only. */
  public String getAssetPath() { return assetPath; }
  /** Stand-in only: how often play() was called. */
  public int getPlayCount() { return playCount; }
}
