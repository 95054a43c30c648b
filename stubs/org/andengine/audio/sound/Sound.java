// Stand-in for AndEngine GLES2's org.andengine.audio.sound.Sound (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

public class Sound {
  public void play() { }
}
