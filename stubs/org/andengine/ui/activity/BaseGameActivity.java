// Stand-in for AndEngine GLES2's org.andengine.ui.activity.BaseGameActivity (plain, no drawing): only what the game calls.
package org.andengine.ui.activity;

import android.app.Activity;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;

public abstract class BaseGameActivity extends Activity {
  public Engine getEngine() { return null; }
  public TextureManager getTextureManager() { return null; }
  public MusicManager getMusicManager() { return null; }
  public SoundManager getSoundManager() { return null; }
  public void runOnUpdateThread(Runnable r) { }
}
