// Stand-in for AndEngine GLES2's org.andengine.audio.music.MusicFactory (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;

public class MusicFactory {
  /** Opens the asset (full asset path) to check it exists; a missing one throws IOException. */
  public static Music createMusicFromAsset(MusicManager m, Context c, String path) throws IOException {
    c.getAssets().open(path).close();
    return new Music(path);
  }
}
