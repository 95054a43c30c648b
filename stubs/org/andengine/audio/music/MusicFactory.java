// Stand-in for AndEngine GLES2's org.andengine.audio.music.MusicFactory (plain, no drawing): only what the game calls.
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;

public class MusicFactory {
  public static Music createMusicFromAsset(MusicManager m, Context c, String path) throws IOException { return null; }
}
