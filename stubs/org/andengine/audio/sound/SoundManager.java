// Stand-in for AndEngine GLES2's org.andengine.audio.sound.SoundManager (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

/** Sounds make no noise, so there is nothing to manage. */
public class SoundManager {
}
