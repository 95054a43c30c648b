// Stand-in for AndEngine GLES2's org.andengine.audio.music.MusicManager (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

/** Music makes no noise, so there is nothing to manage. */
public class MusicManager {
}
