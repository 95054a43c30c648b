// Stand-in for AndEngine GLES2's org.andengine.audio.sound.SoundFactory (plain, no drawing): only what the game calls.
package org.andengine.audio.sound;

import android.content.Context;
import java.io.IOException;

public class SoundFactory {
  /** Opens the asset (full asset path) to check it exists; a missing one throws IOException. */
  public static Sound createSoundFromAsset(SoundManager m, Context c, String path) throws IOException {
    c.getAssets().open(path).close();
    return new Sound(path);
  }
}
