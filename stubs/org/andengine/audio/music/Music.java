// Stand-in for AndEngine GLES2's org.andengine.audio.music.Music (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

public class Music {
  public boolean isPlaying() { return false; }
  public boolean isReleased() { return false; }
  public void pause() { }
  public void play() { }
  public void release() { }
  public void setLooping(boolean b) { }
  public void setVolume(float v) { }
  public void stop() { }
}
