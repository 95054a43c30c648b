// Stand-in for AndEngine GLES2's org.andengine.audio.sound.SoundFactory (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

import android.content.Context;
import java.io.IOException;

public class SoundFactory {
  public static Sound createSoundFromAsset(SoundManager m, Context c, String path) throws IOException { return null; }
}
